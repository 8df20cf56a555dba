/*
 * Creates a fresh BuldoModel for each dispatcher it is given. It wires in that dispatcher and the
 * shared GUI after setting the dispatcher's protocol file name.
 */
package dratebex;

import process.Dispatcher;

import qusystem.IModelFactory;

public class FactoryBuldoModel implements IModelFactory {

	private BuldoGUI gui = null;

	public FactoryBuldoModel(BuldoGUI gui) {
		this.gui = gui;
	}

	public Object createModel(Dispatcher dispatcher) {
		dispatcher.setProtocolFileName("");
		BuldoModel newModel = new BuldoModel();
		newModel.setDispatcher(dispatcher);
		newModel.setGui(gui);
		return newModel;
	}
}
