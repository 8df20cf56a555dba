/*
 * Builds TransProcesModel instances for a Dispatcher and attaches each to the single
 * TransModelView held here, so every model reads its settings from that view.
 */
package lanveLin;

import process.Dispatcher;

import qusystem.IModelFactory;

import transProcess.ITransProcesable;

public class TransModelFactory implements IModelFactory {
    private TransModelView gui = null;

    /**
     * Returns a new model on each call; call setGui first, or models get a null view.
     */
    public ITransProcesable createModel(Dispatcher dispatcher) {
        TransProcesModel newModel = new TransProcesModel();
        newModel.setDispatcher(dispatcher);
        dispatcher.setProtocolFileName("");
        
        //Связывание с view для данных о модели
        newModel.setGui(gui);
        return newModel;
    }

    public TransModelView getGui() {
        if (gui == null) {
            System.out.println("Не визначено gui для TransModelFactory");
        }
        return gui;
    }

    public void setGui(TransModelView gui) {
        this.gui = gui;
    }
}
