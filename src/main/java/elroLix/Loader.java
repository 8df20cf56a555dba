/*
 * Simulates a loader that takes one portion from the shared heap Store and adds it to the lorry at
 * the head of the loader queue, then holds for a random time. The heap and the queue both come
 * from the Model, so the actors that fill the heap and queue the lorries control how fast it can
 * work. The loop ends once dispatcher time passes the finish time read from the GUI, or returns
 * early when a wait is ended by the dispatcher finishing.
 */
package elroLix;

import process.Actor;
import process.DispatcherFinishException;
import process.IWaitCondition;

import queues.QueueForTransactions;
import queues.Store;

import rnd.Randomable;

public class Loader extends Actor {

    private Store heap;
    private QueueForTransactions queueToLoader;
    private  double finishTime;
    private Randomable rnd;

    public Loader(String name, GUI gui, Model model) {
        setNameForProtocol(name);
        heap = model.getHeep();
        queueToLoader = model.getQueueToLoader();
        finishTime = gui.getChooseDataFinishTime().getDouble();
        rnd = gui.getRndLoader();
    }

    @Override
    public void rule() {

        // Met once the heap holds at least one portion; its toString gives the reason shown while
        // the loader waits.
        final IWaitCondition heapSize = new IWaitCondition() {

            @Override
            public boolean testCondition() {
                if(heap.getSize()>0)
                    return true;
                else
                    return false;
            }

            @Override
            public String toString(){
                return "має бути грунт у купі";
            }
        };

        final IWaitCondition isEmptyLorry = new IWaitCondition() {

            @Override
            public boolean testCondition() {
                // Size is checked first so peekFirst runs only on a non-empty queue; a full lorry
                // at the head keeps the loader waiting.
                if(queueToLoader.size()>0 && !((Lorry)queueToLoader.peekFirst()).isFull())
                    return true;
                else
                    return false;
            }

            @Override
            public String toString(){
                return "має бути незавантажений самосвал";
            }
        };

        do {

            try {
                waitForCondition(heapSize);
            } catch (DispatcherFinishException e) {
                return;
            }

            getDispatcher().printToProtocol(getNameForProtocol() + " бере порцію грунту");
            // The portion is removed before a lorry is known to be ready, so the loader holds it
            // while waiting for one.
            heap.remove(1);

            try {
                waitForCondition(isEmptyLorry);
            } catch (Exception e) {
                return;
            }

            getDispatcher().printToProtocol(getNameForProtocol() + " додає порцію грунту у самоскид "+((Lorry)queueToLoader.peekFirst()).getNameForProtocol());
            ((Lorry)queueToLoader.peekFirst()).addPortion();
            holdForTime(rnd.next());


        }while (getDispatcher().getCurrentTime()<=finishTime);
    }
}
