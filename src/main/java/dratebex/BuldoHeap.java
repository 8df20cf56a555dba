/*
 * Keeps a time-weighted sum of the store's size. Before each add or remove, accumSum adds the
 * elapsed time multiplied by the size held during that time, so getAvg returns the time-average
 * size since resetAccum.
 */
package dratebex;

import queues.Store;

public class BuldoHeap extends Store {

	private boolean useForAccum = false;
	private double lastSumTime;
	private double sum;
	private double accumTime;
	private IBuldoGUI gui;

	public void resetAccum() {
		lastSumTime = getDispatcher().getCurrentTime();
		sum = 0;
		accumTime = 0;
		
	}

	/**
	 * Each change first adds the time at the old size to the sum.
	 */
	@Override
	public void add(int n) {
		accumSum();
		super.add(n);
	}

	@Override
	public void remove(int n) {
		accumSum();
		super.remove(n);
	}

	private void accumSum() {
		double dt=getDispatcher().getCurrentTime()-lastSumTime;
		lastSumTime = getDispatcher().getCurrentTime();
		sum+=dt*getSize();
		accumTime+=dt;
	}

	/**
	 * Example: a size of 2 for 3 time units, then 5 for 1 unit, gives (6+5)/4 = 2.75. If no time
	 * has passed since resetAccum, both sums are zero and the double division yields NaN.
	 */
	public double getAvg() {
		accumSum();
		return sum/accumTime;
	}
	
}
