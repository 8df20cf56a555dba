/*
 * Builds one run of a queueing model. A transactions generator fills a shared queue, and a
 * finishing device empties it; each draws its times from its own Negexp. A histogram attached to
 * the queue gives the run's result as its average. The private getters create and wire each part
 * on first use, so the generator and the device share one queue and one histogram. setDispatcher
 * and setUi must come before initForExperiment, which reads the maximum queue size from the UI.
 */
package elbeLio;

import process.Dispatcher;

import queues.QueueForTransactions;

import qusystem.FinishDevice;
import qusystem.TransactionsGenerator;

import rnd.Negexp;

import stat.DiscretHisto;

import widgets.experiments.IExperimentable;

public class ExperimentModel implements IExperimentable {
	private Dispatcher dispatcher = null;

	private QueueForTransactions queue = null;

	private TransactionsGenerator transactionsGenerator = null;

	private FinishDevice finishDevice = null;

	private DiscretHisto discretHisto = null;

	private Negexp negexpGener = null;

	private Negexp negexpDevice = null;

	private ExperimentUI ui;

	public Dispatcher getDispatcher() {
		// When setDispatcher was not called, this returns null after the message, and getQueue
		// would then pass that null to the queue.
		if (dispatcher == null)
			System.out
					.println("Не визначено dispatcher для ExperimentModel");
		return dispatcher;
	}

	private QueueForTransactions getQueue() {
		if (queue == null) {
			queue = new QueueForTransactions();
			queue.setNameForProtocol("Черга1");
			queue.setDispatcher(getDispatcher());
			queue.setDiscretHisto(getDiscretHisto());
		}
		return queue;
	}

	private TransactionsGenerator getTransactionsGenerator() {
		if (transactionsGenerator == null) {
			transactionsGenerator = new TransactionsGenerator();
			transactionsGenerator.setNameForProtocol("TransactionsGenerator");
			transactionsGenerator.setRandom(getNegexpGener());
			transactionsGenerator.setOutputQueue(getQueue());
		}
		return transactionsGenerator;
	}

	private FinishDevice getFinishDevice() {
		if (finishDevice == null) {
			finishDevice = new FinishDevice();
			finishDevice.setNameForProtocol("FinishDevice");
			finishDevice.setRandom(getNegexpDevice());
			finishDevice.setInputQueue(getQueue());
		}
		return finishDevice;
	}

	private DiscretHisto getDiscretHisto() {
		if (discretHisto == null) {
			discretHisto = new DiscretHisto();
		}
		return discretHisto;
	}

	private Negexp getNegexpGener() {
		if (negexpGener == null) {
			negexpGener = new Negexp();
		}
		return negexpGener;
	}

	private Negexp getNegexpDevice() {
		if (negexpDevice == null) {
			negexpDevice = new Negexp();
		}
		return negexpDevice;
	}

	public double getResultOfExperiment() {
		return getDiscretHisto().getAverage();
	}
	
	public void componentsToStartList() {
		getDispatcher().addStartingActor(getTransactionsGenerator());
		getDispatcher().addStartingActor(getFinishDevice());
	}

	public void setDispatcher(Dispatcher dispatcher) {
		this.dispatcher = dispatcher;

	}

	public void initForExperiment(double finishTime, double factor) {
		// Adding the actors also builds the generator, device, queue and histogram through their
		// getters.
		componentsToStartList();
		getQueue().init();
		// getMaxQueue parses the window's text field, so a null ui or non-integer text makes this
		// step throw.
		getQueue().setMaxSize(ui.getMaxQueue());

		getDiscretHisto().initFromTo(0, 50);
		
		getTransactionsGenerator().setFinishTime(finishTime);
		getFinishDevice().setFinishTime(finishTime);
		
		// Only the device's Negexp receives the factor; the generator's Negexp keeps whatever
		// value a new Negexp has.
		getNegexpDevice().setM(factor);
	}

	public void setUi(ExperimentUI ui) {
		this.ui = ui;

	}
}
