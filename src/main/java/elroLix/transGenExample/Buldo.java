/*
 * Runs the bulldozer actor: after each random interval it adds one portion to the shared heap, and
 * when the heap reaches the largest size it blocks until the heap has shrunk to half of that.
 * Parameters are read from the window once, in the constructor, so later edits do not reach an
 * existing actor.
 */
package elroLix.transGenExample;

import elroLix.GUI;
import elroLix.Model;

import process.Actor;
import process.DispatcherFinishException;
import process.IWaitCondition;

import queues.Store;

import rnd.Randomable;

/**
 * Adds portions to the heap after random times; at the largest heap it waits until the heap is
 * down to half of it.
 */
public class Buldo extends Actor {

    private Store heap;
    private double finishTime;
    private Randomable rnd;
    private double heapMaxSize;

    public Buldo(String name, GUI gui, Model model) {
        setNameForProtocol(name);
        heap = model.getHeep();
        finishTime = gui.getChooseDataFinishTime().getDouble();
        rnd = gui.getRndBuldo();
        heapMaxSize = gui.getChooseDataHeepMaxSize().getDouble();
    }

    @Override
    public void rule() {

        final IWaitCondition heapIsHalf = new IWaitCondition() {

            @Override
            public boolean testCondition() {
                // With a largest size of 20 the bulldozer resumes at 10 portions or fewer; with 21
                // the limit is 10.5.
                return heap.getSize() <= heapMaxSize / 2;
            }

            @Override
            public String toString(){
                return "купа має зменшитися вдвічі";
            }
        };

        while (true) {
            holdForTime(rnd.next());
            // A portion whose interval ends after the finish time is never added.
            if (getDispatcher().getCurrentTime() > finishTime)
                return;
            heap.add(1);
            // The check runs after each add, so the portion that reaches the largest size is the
            // last one before the wait.
            if (heap.getSize() >= heapMaxSize) {
                try {
                    waitForCondition(heapIsHalf);
                } catch (DispatcherFinishException e) {
                    return;
                }
            }
        }
    }
}
