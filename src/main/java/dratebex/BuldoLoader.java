/*
 * Simulates the loader. It waits for a lorry in the loader queue, then moves one portion at a time
 * from the heap into the first lorry, holding for a random time per portion, until that lorry
 * reports full. It then waits until the full lorry has left the queue before serving the next one.
 * It stops once model time passes the finish time or a wait throws. setModel must be called before
 * rule, because rule reads the heap, queue and generator from the model.
 */
package dratebex;

import process.Actor;
import process.IWaitCondition;

import queues.QueueForTransactions;
import queues.Store;

import rnd.Randomable;

public class BuldoLoader extends Actor {
	
	private IBuldoModel model;
	private double finishTime;
	private Store heap;
	private QueueForTransactions queueToLoader;
	private BuldoLorry firstLorry;
	private Randomable rnd;

	@Override
	public void rule() {
		finishTime = model.getFinishTime();
		heap = model.getHeep();
		queueToLoader = model.getQueueToLoader();
		IBuldoGUI gui=model.getGui();
		rnd = gui.getRndLoader();
		
		IWaitCondition avtoQueueSize = new IWaitCondition(){
			public boolean testCondition() {
				if (queueToLoader.size()>0) {
					return true;
				}
				else return false;
			}
			public String toString(){
				return "має бути самосвал";
			}
		};

		IWaitCondition heapSize = new IWaitCondition() {
			public boolean testCondition() {
				if (heap.getSize() > 0){
						return true;
					}
				else return false;
			}
			public String toString(){
				return "має бути грунт у купі";
			}
		};
		IWaitCondition lorryOutQueue = new IWaitCondition() {
			public boolean testCondition() {
				if (queueToLoader.contains(firstLorry)){
					return false;
				}
				else return true;
			}
			public String toString(){
				return "самосвал має відїхати";
			}
		};
		
		while (true) {
			try {
				waitForCondition(avtoQueueSize);
			} catch (Exception e) {
				return;
			}
			if (getDispatcher().getCurrentTime() > finishTime) {
				return;
			}
			// peekFirst leaves the lorry in the queue. The lorry removes itself once it sees its
			// body full, and lorryOutQueue waits for exactly that.
			firstLorry = (BuldoLorry) queueToLoader.peekFirst();
			int i = 1;
			while (!firstLorry.isFull()) {
				try {
					waitForCondition(heapSize);
				} catch (Exception e) {
					return;
				}
				if (getDispatcher().getCurrentTime() > finishTime) {
					return;
				}
				// The portion leaves the heap before the load delay, so the heap shrinks at the
				// start of each load step rather than at its end.
				heap.remove(1);
				holdForTime(rnd.next());
				if (getDispatcher().getCurrentTime() > finishTime) {
					return;
				}
				firstLorry.addPortion();
				getDispatcher().printToProtocol("В кузове стало " + String.valueOf(i));
				i++;
			}
			if (!firstLorry.isFull()){
				return;
			}
			//перший повний самоскид
			try {
				// Without this wait, the outer loop would find the same full lorry still at the
				// head of the queue and loop on it without model time advancing.
				waitForCondition(lorryOutQueue);
			} catch (Exception e) {
				return;
			}
				if (getDispatcher().getCurrentTime() > finishTime){
					return;
				}
			}
		}
	protected void setModel(IBuldoModel model) {
		this.model = model;

	}
}
