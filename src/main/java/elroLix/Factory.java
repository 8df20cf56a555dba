/*
 * Builds a Model for each Dispatcher it is given, passing along the GUI supplied at construction.
 */
package elroLix;

import process.Dispatcher;

import qusystem.IModelFactory;

public class Factory implements IModelFactory{

    private GUI gui;

    public Factory(GUI view) {
        super();
        this.gui = view;
    }

    @Override
    public Model createModel(Dispatcher disp){
        return new Model(disp, gui);
    }
}
