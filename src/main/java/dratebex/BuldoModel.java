/*
 * Builds and wires the simulation. It creates the bulldozer, loader, lorry template and its
 * MultiActor cloner, the heap, three queues and three histograms lazily on first access, so all
 * actors share one instance of each. Each init method sets the mode string the actors read, resets
 * stores and histograms, sets or clears diagram painters, sets the lorry count, and registers the
 * starting actors with the dispatcher. setDispatcher and setGui must come first, because the heap
 * and queues take the dispatcher when created.
 */
package dratebex;

import process.Dispatcher;

import queues.QueueForTransactions;

import qusystem.MultiActor;

import stat.Histo;

import transProcess.ITransProcesable;

import widgets.experiments.IExperimentable;

public class BuldoModel implements IExperimentable, ITransProcesable, IBuldoModel {

	private Dispatcher dispatcher = null;
	private IBuldoGUI gui;
	private BuldoDevice buldo = null;
	private BuldoLoader loader = null;
	private BuldoLorry lorry = null;
	private MultiActor multiLorry =null;
	private BuldoHeap heep = null;
	private QueueForTransactions queueToLoader = null;
	private QueueForTransactions queueWayTo = null;
	private QueueForTransactions queueWayFrom = null;
	private Histo histoAvto = null;
	private Histo histoBuldo = null;
	private Histo histoHeap = null;

	private double finishTime;
	private String mode = "";

	/**
	 * Prints a warning but still returns null when no dispatcher was set.
	 */
	public Dispatcher getDispatcher() {
		if (dispatcher == null) {
			System.out.println("Не визначено диспетчера для моделі");
		}
		return dispatcher;
	}

	public void setDispatcher(Dispatcher newDispatcher) {
		dispatcher = newDispatcher;
	}

	public BuldoDevice getBuldo() {
		if (buldo == null) {
			buldo = new BuldoDevice();
			buldo.setModel(this);
			buldo.setNameForProtocol("Бульдозер");
		}
		return buldo;
	}

	public BuldoLoader getLoader() {
		if (loader == null) {
			loader = new BuldoLoader();
			loader.setModel(this);
			loader.setNameForProtocol("Навантажувач");
		}
		return loader;
	}

	public BuldoLorry getLorry() {
		if (lorry == null) {
			lorry = new BuldoLorry();
			lorry.setModel(this);
			lorry.setNameForProtocol("Самоскид");
		}
		return lorry;
	}

	/**
	 * The single lorry serves as the template, and setNumberOfClones in the init methods decides
	 * how many lorries run.
	 */
	public MultiActor getMultiLorry() {
		if (multiLorry==null){
			multiLorry = new MultiActor();
			multiLorry.setNameForProtocol("MultiActor для самоскидів");
			multiLorry.setOriginal(getLorry());
		}
		return multiLorry;
	}
	
	/**
	 * The heap records into histoHeap. IBuldoModel hands out this same BuldoHeap typed as a Store.
	 */
	public BuldoHeap getHeep() {
		if (heep == null) {
			heep = new BuldoHeap();
			heep.setDispatcher(getDispatcher());
			heep.setNameForProtocol("Купа грунту");
			heep.setHisto(getHistoHeap());
		}
		return heep;
	}

	public QueueForTransactions getQueueToLoader() {
		if (queueToLoader == null) {
			queueToLoader = new QueueForTransactions();
			queueToLoader.setNameForProtocol("Черга до навантажувача");
			queueToLoader.setDispatcher(getDispatcher());
		}
		return queueToLoader;
	}

	public QueueForTransactions getQueueWayTo() {
		if (queueWayTo == null) {
			queueWayTo = new QueueForTransactions();
			queueWayTo.setDispatcher(getDispatcher());
			queueWayTo.setNameForProtocol("Черга самоскидів, що їдуть до навантажувача");
		}
		return queueWayTo;
	}

	public QueueForTransactions getQueueWayFrom() {
		if (queueWayFrom == null) {
			queueWayFrom = new QueueForTransactions();
			queueWayFrom.setDispatcher(getDispatcher());
			queueWayFrom.setNameForProtocol("Черга самоскидів, що їдуть від навантажувача");
		}
		return queueWayFrom;
	}

	public Histo getHistoAvto() {
		if(histoAvto==null){
			histoAvto=new Histo();
		}
		return histoAvto;
	}
	public Histo getHistoBuldo() {
		if(histoBuldo==null){
			histoBuldo=new Histo();
		}
		return histoBuldo;
	}

	public Histo getHistoHeap() {
		if(histoHeap==null){
			histoHeap=new Histo();
		}
		return histoHeap;
	}
	
	public String getMode(){
		return mode;
	}
	public double getFinishTime(){
		return finishTime;
	}
	public IBuldoGUI getGui() {
		if (gui == null) {
			System.out.println("Не визначено GUI для моделі");
		}
		return gui;
	}

	public void setGui(IBuldoGUI gui) {
		this.gui = gui;
	}
	/**
	 * Test mode draws the heap and all three queues on the GUI diagrams. It sends the protocol to
	 * the console only when the GUI asks for it.
	 */
	public void initForTest(double testTime) {
		mode="Test";
		finishTime=testTime;
		if (getGui().getProtocolToConcole()){
			getDispatcher().setProtocolFileName("Console");
		}
		else {
			getDispatcher().setProtocolFileName("");
		}
		
		getHeep().init();
		getQueueWayFrom().init();
		getQueueWayTo().init();
		getQueueToLoader().init();
		getHeep().setPainter(getGui().getDiagramHeep().getPainter());
		getQueueToLoader().setPainter(getGui().getDiagramToLoader().getPainter());
		getQueueWayFrom().setPainter(getGui().getDiagramWayFrom().getPainter());
		getQueueWayTo().setPainter(getGui().getDiagramWayTo().getPainter());
		getMultiLorry().setNumberOfClones(getGui().getNLorry());
		
		componentsToStartList();
	}

	/**
	 * Stat mode resets the lorry and bulldozer histograms and clears the three queue painters. The
	 * heap's painter is left as it was.
	 */
	public void initForStat(double testTime) {
		mode="Stat";
		finishTime=testTime;
		getDispatcher().setProtocolFileName("");
		getHeep().init();
		getQueueToLoader().init();
		getQueueToLoader().setPainter(null);
		getQueueWayFrom().setPainter(null);
		getQueueWayTo().setPainter(null);
		getHistoAvto().init();
		getHistoBuldo().init();
		getMultiLorry().setNumberOfClones(getGui().getNLorry());
		
		componentsToStartList();
		
	}
	/**
	 * Returns the mean from the histogram matching the GUI's chosen dependency, or 0 for any other
	 * name.
	 */
	public double getResultOfExperiment() { 
		//for experiment widgets
		if (getGui().getNameRegresDependency()=="WaitTimeRegres") return getHistoAvto().average();
		else if (getGui().getNameRegresDependency()=="HeepSizeRegres") return getHistoHeap().average();
		else return 0;
	}

	//for trans processes
	public void initForTrans(double finishTime) {
		mode="Trans";
		this.finishTime=finishTime;
		
		// The hash code becomes a suffix on every protocol name, so this instance's entries can be
		// told apart.
		int modelID=hashCode();
		
		getHeep().setNameForProtocol("Купа"+modelID);
		getHeep().init();
		getQueueToLoader().setNameForProtocol("Черга до навантажувача"+modelID);
		getQueueToLoader().init();
		getBuldo().setNameForProtocol("Бульдозер"+modelID);
		getLoader().setNameForProtocol("Навантажувач"+modelID);
		getLorry().setNameForProtocol("Самоскид"+modelID);
		getMultiLorry().setNameForProtocol("Творець Бригади самоскидів"+modelID);
		getQueueToLoader().setPainter(null);
		getHeep().setPainter(null);
		getQueueWayFrom().setPainter(null);
		getQueueWayTo().setPainter(null);
		getMultiLorry().setNumberOfClones(getGui().getNLorry());	
		componentsToStartList();
	}
	
	/**
	 * Restarts the heap's time average from the current model time, dropping everything
	 * accumulated before it.
	 */
	public void resetTransAccum() {
		getHeep().resetAccum();
	}
	
	/**
	 * Reads the heep field directly, so getHeep or an init method must have run first.
	 */
	public double getTransResult(){
		return heep.getAvg();
	}
	
	/**
	 * Called at the end of every init method so the bulldozer, loader and lorry cloner start with
	 * the run.
	 */
	public void componentsToStartList() {
		getDispatcher().addStartingActor(getBuldo());
		getDispatcher().addStartingActor(getLoader());
		getDispatcher().addStartingActor(getMultiLorry());
	}
	/**
	 * factor is truncated to the number of lorries, so 3.7 gives 3.
	 */
	public void initForExperiment(double finishTime, double factor) {
		this.finishTime=finishTime;
		getMultiLorry().setNumberOfClones((int)factor);
		getDispatcher().setProtocolFileName("");
		getHeep().init();
		getQueueToLoader().init();
		getQueueToLoader().setPainter(null);
		getQueueWayFrom().setPainter(null);
		getQueueWayTo().setPainter(null);
		// A heap-size dependency fills histoHeap; any other name uses the lorry waiting-time
		// histogram.
		if (getGui().getNameRegresDependency()=="HeepSizeRegres"){
			mode="HeepSizeRegres";
			getHeep().setHisto(getHistoHeap());
			getHistoHeap().init();
		}
		else {
			mode = "WaitTimeRegres";
			getHistoAvto().init();
		}
		componentsToStartList();
	}
}
