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

	private void accumSum() {
		double dt=getDispatcher().getCurrentTime()-lastSumTime;
		lastSumTime = getDispatcher().getCurrentTime();
		sum+=dt*getSize();
		accumTime+=dt;
	}

	/**
	 * Time-weighted mean heap size since resetAccum; with no elapsed time this is 0/0, which gives
	 * NaN.
	 */
	public double getAvg() {
		accumSum();
		return sum/accumTime;
	}
	
}
