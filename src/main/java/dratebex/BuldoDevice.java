package dratebex;

import process.Actor;
import process.DispatcherFinishException;
import process.IWaitCondition;

import queues.Store;

import rnd.Randomable;

import stat.Histo;

/**
 * Bulldozer: adds one portion to the heap after each random time. When the heap reaches its
 * largest size it stops until the heap is down to half of it; in Stat mode each such idle period
 * goes into histoBuldo.
 */
public class BuldoDevice extends Actor {

	private IBuldoModel model;
	private double finishTime;
	private Store heap;
	private double heapMaxSize;

	@Override
	public void rule() {
		String mode = model.getMode();
		finishTime = model.getFinishTime();
		heap = model.getHeep();
		Histo histo = model.getHistoBuldo();
		IBuldoGUI gui = model.getGui();
		Randomable rnd = gui.getRndBuldo();
		heapMaxSize = gui.getHeepMaxSize();

		IWaitCondition heapIsHalf = new IWaitCondition() {
			public boolean testCondition() {
				return heap.getSize() <= heapMaxSize / 2;
			}
			public String toString() {
				return "купа має зменшитися вдвічі";
			}
		};
		while (true) {
			holdForTime(rnd.next());
			if (getDispatcher().getCurrentTime() > finishTime) return;
			heap.add(1);
			if (heap.getSize() >= heapMaxSize) {
				// бульдозер простоює
				double startIdle = getDispatcher().getCurrentTime();
				try {
					waitForCondition(heapIsHalf);
				} catch (DispatcherFinishException e) {
					return;
				}
				if (getDispatcher().getCurrentTime() > finishTime) return;
				if ("Stat".equals(mode)) {
					histo.add(getDispatcher().getCurrentTime() - startIdle);
				}
			}
		}
	}

	protected void setModel(IBuldoModel model) {
		this.model = model;
	}
}
