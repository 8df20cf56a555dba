/*
 * One generator–queue–device simulation model whose parts are built lazily and share a single
 * TransProcessQueue: the generator outputs to it and the device takes it as input. Call
 * setDispatcher and setGui before any part is first built, because the queue captures the
 * dispatcher when it is created and the generator and device read their distributions from the
 * view at that moment. initForTrans prepares a run and registers both actors with the dispatcher;
 * getTransResult then reports the queue's average.
 */
package lanveLin;

import process.Dispatcher;

import queues.TransProcessQueue;

import qusystem.FinishDevice;
import qusystem.TransactionsGenerator;

import transProcess.ITransProcesable;

public class TransProcesModel implements ITransProcesable {
    private TransactionsGenerator transactionsGenerator = null;
    private TransProcessQueue transProcessQueue = null;
    private FinishDevice finishDevice = null;
    private TransModelView gui;
    private Dispatcher dispatcher = null;

    // геттеры для ленивого создания объектов модели

    private TransactionsGenerator getTransactionsGenerator() {
        if (transactionsGenerator == null){
            transactionsGenerator = new TransactionsGenerator();
            transactionsGenerator.setOutputQueue(getTransProcessQueue());
            // передаём ему новый генератор с гуи:
            transactionsGenerator.setRandom(gui.getTransGenRandom());
        }
        return transactionsGenerator ;
    }

    private FinishDevice getFinishDevice() {
        if (finishDevice == null) {
            finishDevice = new FinishDevice();
            finishDevice.setInputQueue(getTransProcessQueue());
            // передаём ему новый рандом с gui
            finishDevice.setRandom(gui.getDeviceRandom());
        }
        return finishDevice;
    }

    private TransProcessQueue getTransProcessQueue() {
        if (transProcessQueue == null) {
            transProcessQueue = new TransProcessQueue();
            transProcessQueue.setDispatcher(dispatcher);
        }
        return transProcessQueue;
    }
// дёргается каждый раз когда надо инициализировать модель для прогона
    public void initForTrans(double finishTime) {
        // hashCode gives each instance its own protocol names; for example, a model whose hash is
        // 4711 gets "Черга4711", "Генератор4711" and "Прилад4711".
        int modelID = hashCode();
        getTransProcessQueue().setNameForProtocol("Черга" + modelID);
        getTransactionsGenerator().setNameForProtocol("Генератор" + modelID);
        getFinishDevice().setNameForProtocol("Прилад" + modelID);


        // The end time goes to both actors on every call, but their distributions stay the ones
        // read when each was first built.
        getTransactionsGenerator().setFinishTime(finishTime);
        getFinishDevice().setFinishTime(finishTime);

        getTransProcessQueue().init();
        getTransProcessQueue().setMaxSize(gui.getQueueMaxSize());
        // The queue is reset and re-limited on each run with the view's current value; a
        // non-numeric field makes this method throw NumberFormatException before any actor is
        // registered.
        getTransProcessQueue().setPainter(null);

        componentsToStartList();
    }

// добавление обьектов модели в диспетчер
    public void componentsToStartList() {
        dispatcher.addStartingActor(getTransactionsGenerator());
        dispatcher.addStartingActor(getFinishDevice());
    }

    public double getTransResult() {
        return getTransProcessQueue().getAvg();
    }

    public void resetTransAccum() {
        getTransProcessQueue().resetAccum();
    }

    public void setGui(TransModelView gui) {
        this.gui = gui;
    }

    public void setDispatcher(Dispatcher newDispatcher) {
        dispatcher = newDispatcher;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * A device passed in here is used as it is: the getter wires the queue and the distribution
     * only into a device it creates itself.
     */
    public void setFinishDevice(FinishDevice newFinishDevice) {
        finishDevice = newFinishDevice;
    }

    public TransModelView getGui() {
        return gui;
    }
}
