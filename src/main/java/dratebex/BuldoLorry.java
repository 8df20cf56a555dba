/*
 * Simulates one lorry's cycle: a random trip to the loader, joining the loader queue, waiting
 * until the loader has filled its body to bodySize portions, a random trip away, then emptying the
 * body. In Test mode the lorry also sits in the way-to and way-from queues during its trips so
 * they can be drawn. In Stat and WaitTimeRegres modes the time spent waiting for loading goes into
 * the model's lorry histogram. The loader calls addPortion and isFull on it between the lorry's
 * own waits.
 */
package dratebex;

import process.Actor;
import process.IWaitCondition;

import queues.QueueForTransactions;

import rnd.Randomable;

import stat.Histo;

public class BuldoLorry extends Actor {

	private IBuldoModel model;
	private String mode;
	private double finishTime;
	private QueueForTransactions queueToLoader;
	private QueueForTransactions queueTo;
	private QueueForTransactions queueFrom;
	private Randomable rnd;
	private double bodySize;
	private double body = 0; //скільки в кузові 
	private Histo histo;

	@Override
	public void rule() {
		mode=model.getMode();
		finishTime = model.getFinishTime();
		queueTo = model.getQueueWayTo();
		queueFrom = model.getQueueWayFrom();
		queueToLoader = model.getQueueToLoader();
		histo = model.getHistoAvto();
		IBuldoGUI gui = model.getGui();
		bodySize = gui.getBodySize();
		rnd = gui.getRndLorry();
		
		IWaitCondition bodyIsFull = new IWaitCondition() {
			public boolean testCondition() {
				return isFull();
			}
			public String toString(){
				return "кузов має бути повним";
			}
		};
		while (true) {
			if (mode=="Test") queueTo.addLast(this);
			holdForTime(rnd.next());
			if (mode=="Test") queueTo.remove(this);
			if (getDispatcher().getCurrentTime() > finishTime) return;
			//в кузові немає ні однієї порції

			queueToLoader.addLast(this);

			// Waiting counts from joining the queue to the moment the body is full, so it covers
			// both queueing and loading. For example, joining at 10.0 and being full at 14.5
			// records 4.5.
			double startWaiting=getDispatcher().getCurrentTime();
			try {
				waitForCondition(bodyIsFull);
			} catch (Exception e) {
				return;
			}
			if (getDispatcher().getCurrentTime() > finishTime){
				return;
			}
			queueToLoader.remove(this);
			if (mode=="Stat" | mode =="WaitTimeRegres"){
				histo.add(getDispatcher().getCurrentTime()-startWaiting);
			}
			if (mode=="Test") queueFrom.add(this);
			holdForTime(rnd.next());
			//повернувся з ходки
			if (getDispatcher().getCurrentTime() > finishTime) return;
			if (mode=="Test") queueFrom.remove(this);
			// Emptying only after the return trip keeps isFull true while the lorry drives away.
			body = 0;
		}
	}
	public void addPortion() {
		body++;
	}

	public boolean isFull() {
		// bodySize is a double, so a fractional size such as 3.5 needs 4 portions.
		if (body>=bodySize) return true;
		else return false;
	}

	protected void setModel(IBuldoModel model) {
		this.model = model;
	}
}
