/*
 * Assembles one simulation run by lazily creating the bulldozer, loader and lorry actors and the
 * shared heap and queues they use. Each getter builds its object on the first call and returns the
 * same instance after that. The constructor registers the bulldozer, the loader and the lorry
 * multi-actor with the dispatcher as starting actors, and those actors fetch the shared heap and
 * queues back through this model. initForTest attaches GUI diagram painters, and initForStat sets
 * the protocol file name to an empty string.
 */
package elroLix;

import process.Dispatcher;

import queues.QueueForTransactions;
import queues.Store;

import qusystem.MultiActor;

import stat.DiscretHisto;

public class Model {

    private Dispatcher dispatcher;
    private GUI gui;

    private elroLix.transGenExample.Buldo buldo;
    private Loader loader;
    private Lorry lorry;
    private MultiActor multiLorry;
    private Store heep;
    private QueueForTransactions queueToLoader;
    private QueueForTransactions queueLorryOnRoad;

    private DiscretHisto histoForQueueToLoader;


    public Model (Dispatcher disp, GUI gui){
        // Nothing can be built without both a dispatcher and a GUI, so the process exits.
        if(disp == null || gui == null){
            System.out.println("Не визначено диспетчера або GUI для RgrModel");
            System.out.println("Подальша робота неможлива");
            System.exit(0);
        }

        dispatcher = disp;
        this.gui = gui;

        componentsToStartList();
    }

    /**
     * Runs only after dispatcher and gui are set, because the getters it calls read both fields.
     */
    private void componentsToStartList() {
        dispatcher.addStartingActor(getBuldo());
        dispatcher.addStartingActor(getLoader());
        dispatcher.addStartingActor(getMultiLorry());
    }

    public elroLix.transGenExample.Buldo getBuldo() {
        if(buldo == null)
            buldo = new elroLix.transGenExample.Buldo("Бульдозер", gui, this);
        return buldo;
    }

    public Loader getLoader() {
        if(loader == null)
            loader = new Loader("Навантажувач", gui, this);
        return loader;
    }

    public MultiActor getMultiLorry() {
        if(multiLorry == null) {
            multiLorry = new MultiActor();
            multiLorry.setNameForProtocol("MultiActor для бригади самоскидів");
            // One Lorry serves as the original that the multi-actor clones, and the number of
            // clones is read from the GUI.
            multiLorry.setOriginal(getLorry());
            multiLorry.setNumberOfClones(gui.getChooseDataNLorry().getInt());
        }
        return multiLorry;
    }

    private Lorry getLorry() {
        if(lorry == null)
            lorry = new Lorry("Самоскид", gui, this);
        return lorry;
    }

    public Store getHeep() {
        if(heep == null) {
            heep = new Store();
            heep.setDispatcher(dispatcher);
            heep.setNameForProtocol("Купа грунту");
            // The dispatcher and name are set before init, in the same order used for both queues.
            heep.init();
        }
        return heep;
    }

    public QueueForTransactions getQueueToLoader() {
        if(queueToLoader == null) {
            queueToLoader = new QueueForTransactions();
            queueToLoader.setNameForProtocol("Черга до навантажувача");
            queueToLoader.setDispatcher(dispatcher);
            // Only the loader queue records a histogram; the queue of lorries on the road has
            // none.
            queueToLoader.setDiscretHisto(getHistoForQueueToLoader());
            queueToLoader.init();

        }
        return queueToLoader;
    }

    public QueueForTransactions getQueueLorryOnRoad() {
        if(queueLorryOnRoad == null) {
            queueLorryOnRoad = new QueueForTransactions();
            queueLorryOnRoad.setDispatcher(dispatcher);
            queueLorryOnRoad.setNameForProtocol("Cамоскиди, що у дорозі");
            queueLorryOnRoad.init();

        }
        return queueLorryOnRoad;
    }

    public DiscretHisto getHistoForQueueToLoader() {
        if(histoForQueueToLoader == null){
            histoForQueueToLoader = new DiscretHisto();
            histoForQueueToLoader.init();
        }
        return histoForQueueToLoader;
    }

    public void initForTest () {
        getHeep().setPainter(this.gui.getDiagramHeepSize().getPainter());
        getQueueToLoader().setPainter(this.gui.getDiagramQueueToLoader().getPainter());
        getQueueLorryOnRoad().setPainter(this.gui.getDiagramLorryOnRoad().getPainter());

    }

    public void initForStat () {
        dispatcher.setProtocolFileName("");
    }
}
