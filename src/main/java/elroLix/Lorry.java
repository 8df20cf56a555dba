/*
 * Runs one lorry as a simulation actor in an endless loop: ride to the loader, stand in the loader
 * queue until the body is full, ride back, then empty the body. While riding it sits in the
 * on-road queue and while waiting it sits in the loader queue, so the size of each queue counts
 * the lorries in that state. addPortion and isFull are the public hooks for filling the body from
 * outside; the lorry itself only resets body to zero after the return ride.
 */
package elroLix;

import process.Actor;
import process.DispatcherFinishException;
import process.IWaitCondition;

import queues.QueueForTransactions;

import rnd.Randomable;

/**
 * Drives to the loader, waits in its queue until the loader has filled the body, leaves the queue,
 * drives back and empties the body.
 */
public class Lorry extends Actor {

    private QueueForTransactions queueToLoader;
    private QueueForTransactions queueLorryOnRoad;
    private double finishTime;
    private Randomable rnd;
    private double bodySize;
    private int body = 0;

    public Lorry(String name, GUI gui, Model model) {
        setNameForProtocol(name);
        queueToLoader = model.getQueueToLoader();
        queueLorryOnRoad = model.getQueueLorryOnRoad();
        finishTime = gui.getChooseDataFinishTime().getDouble();
        rnd = gui.getRndLorry();
        bodySize = gui.getChooseDataBodySize().getDouble();
    }

    @Override
    public void rule() {

        final IWaitCondition bodyIsFull = new IWaitCondition() {

            @Override
            public boolean testCondition() {
                return isFull();
            }

            @Override
            public String toString(){
                return "кузов має бути повним";
            }
        };

        while (true) {
            queueLorryOnRoad.addLast(this);
            holdForTime(rnd.next());
            // Removed right after each ride, so the on-road queue holds only lorries that are
            // driving.
            queueLorryOnRoad.remove(this);
            // A ride that ends after the finish time ends the actor before it enters the loader
            // queue.
            if (getDispatcher().getCurrentTime() > finishTime)
                return;

            queueToLoader.addLast(this);
            try {
                // Wakes only once isFull is true; if the dispatcher finishes first, the exception
                // ends the actor while it still stands in the loader queue.
                waitForCondition(bodyIsFull);
            } catch (DispatcherFinishException e) {
                return;
            }
            queueToLoader.remove(this);

            queueLorryOnRoad.addLast(this);
            holdForTime(rnd.next());
            queueLorryOnRoad.remove(this);
            if (getDispatcher().getCurrentTime() > finishTime)
                return;
            // розвантажився
            body = 0;
        }
    }

    public boolean isFull() {
        // With bodySize 2 this is false after one portion and true after the second; the >= test
        // also holds if more portions than the capacity arrive.
        return body >= bodySize;
    }

    public void addPortion() {
        body++;
    }
}
