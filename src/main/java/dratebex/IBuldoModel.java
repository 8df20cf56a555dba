/*
 * Lets the actors reach shared simulation objects without depending on BuldoModel. Each actor's
 * rule reads the finish time, mode, queues, heap and histograms through it, and BuldoModel returns
 * the same lazily created instance on every call.
 */
package dratebex;

import queues.QueueForTransactions;
import queues.Store;

import qusystem.MultiActor;

import stat.Histo;

public interface IBuldoModel {

	public IBuldoGUI getGui();
	public void setGui(IBuldoGUI gui);
	
	public double getFinishTime();

	public BuldoDevice getBuldo();

	public BuldoLoader getLoader();

	public BuldoLorry getLorry();

	public MultiActor getMultiLorry();

	public Store getHeep();

	public QueueForTransactions getQueueToLoader();

	public QueueForTransactions getQueueWayTo();

	public QueueForTransactions getQueueWayFrom();

	public Histo getHistoAvto();

	public Histo getHistoBuldo();

	public Histo getHistoHeap();

	public void initForTest(double testTime);

	public void initForStat(double testTime);

	public String getMode();

}
