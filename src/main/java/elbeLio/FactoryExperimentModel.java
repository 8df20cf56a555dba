/*
 * Creates a new ExperimentModel on each call and gives it the passed dispatcher and the stored UI.
 * setUi must be called first, or each model gets a null UI.
 */
package elbeLio;

import process.Dispatcher;

import qusystem.IModelFactory;

import widgets.experiments.IExperimentable;

public class FactoryExperimentModel implements IModelFactory {
	ExperimentUI ui = null;
	public IExperimentable createModel(Dispatcher dispatcher) {
		ExperimentModel newModel = new ExperimentModel();
		
		newModel.setDispatcher(dispatcher);
		newModel.setUi(ui);
		dispatcher.setProtocolFileName("");
		
		return newModel;
	}

	public void setUi(ExperimentUI experimentUI) {
		ui= experimentUI;
		
	}
}
