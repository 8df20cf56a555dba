// Replacement written for this project of the simulation library's Dispatcher.
package process;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.Semaphore;

/**
 * Discrete-event model time with one thread per actor, run one at a time. Holds are resumed in
 * time order (equal times in the order they were scheduled); parked waits are tested again after
 * every step of any actor, in the order they parked. The run ends when no actor is scheduled.
 */
public class Dispatcher {

	private static final class Entry {
		final double time;
		final long seq;
		final Actor actor;

		Entry(double time, long seq, Actor actor) {
			this.time = time;
			this.seq = seq;
			this.actor = actor;
		}
	}

	private final PriorityQueue<Entry> calendar = new PriorityQueue<>(
			(a, b) -> a.time != b.time ? Double.compare(a.time, b.time) : Long.compare(a.seq, b.seq));
	private final List<Actor> parked = new ArrayList<>();
	private final List<Actor> toStart = new ArrayList<>();
	private final List<DispatcherFinishListener> listeners = new ArrayList<>();
	private final Semaphore control = new Semaphore(0);
	private volatile double currentTime;
	private volatile boolean running;
	private long seq;
	private Thread thread;
	private PrintStream protocol = System.out;

	/**
	 * Before a run the actor starts at time 0 of the next start(); during a run, at once.
	 */
	public synchronized void addStartingActor(Actor actor) {
		actor.prepare(this);
		if (running) {
			schedule(actor, currentTime);
		} else {
			toStart.add(actor);
		}
	}

	public synchronized void start() {
		currentTime = 0;
		calendar.clear();
		parked.clear();
		running = true;
		for (Actor actor : toStart) {
			schedule(actor, 0);
		}
		toStart.clear();
		thread = new Thread(this::run, "Dispatcher");
		thread.start();
	}

	public Thread getThread() {
		return thread;
	}

	public double getCurrentTime() {
		return currentTime;
	}

	public void addDispatcherFinishListener(DispatcherFinishListener listener) {
		listeners.add(listener);
	}

	/**
	 * "" turns the protocol off, "Console" sends it to the console, any other name to that file.
	 */
	public void setProtocolFileName(String name) {
		if (protocol != null && protocol != System.out) {
			protocol.close();
		}
		protocol = null;
		if ("Console".equals(name)) {
			protocol = System.out;
		} else if (name != null && !name.isEmpty()) {
			try {
				protocol = new PrintStream(new FileOutputStream(name), true, "UTF-8");
			} catch (IOException e) {
				System.err.println("Не вдалося відкрити файл протоколу " + name + ": " + e.getMessage());
			}
		}
	}

	public void printToProtocol(String text) {
		PrintStream out = protocol;
		if (out != null) {
			out.println(String.format("%12.4f  %s", currentTime, text));
		}
	}

	private void schedule(Actor actor, double time) {
		calendar.add(new Entry(time, seq++, actor));
	}

	private void run() {
		Entry entry;
		while ((entry = nextEntry()) != null) {
			currentTime = Math.max(currentTime, entry.time);
			step(entry.actor);
			releaseParked();
		}
		List<Actor> left;
		synchronized (this) {
			left = new ArrayList<>(parked);
			parked.clear();
		}
		for (Actor actor : left) {
			actor.finishing = true;
			step(actor);
		}
		synchronized (this) {
			calendar.clear();
			running = false;
		}
		EventObject event = new EventObject(this);
		for (DispatcherFinishListener listener : new ArrayList<>(listeners)) {
			listener.onDispatcherFinish(event);
		}
	}

	private synchronized Entry nextEntry() {
		return calendar.poll();
	}

	private void releaseParked() {
		boolean released = true;
		while (released) {
			released = false;
			for (int i = 0; i < parked.size(); i++) {
				Actor actor = parked.get(i);
				if (actor.condition.testCondition()) {
					parked.remove(i);
					printToProtocol(actor.getNameForProtocol() + " продовжує: " + actor.condition);
					actor.condition = null;
					step(actor);
					released = true;
					break;
				}
			}
		}
	}

	/** Lets the actor run until it holds, waits or ends. */
	private void step(Actor actor) {
		if (actor.thread == null) {
			actor.thread = new Thread(actor::runThread, actor.getNameForProtocol());
			actor.thread.setDaemon(true);
			actor.thread.start();
		}
		actor.resume.release();
		control.acquireUninterruptibly();
	}

	/** Called on the actor's thread: hands control back and sleeps until resumed. */
	private void pass(Actor actor) {
		control.release();
		actor.resume.acquireUninterruptibly();
	}

	void actorEnded(Actor actor) {
		printToProtocol(actor.getNameForProtocol() + " завершив роботу");
		control.release();
	}

	void hold(Actor actor, double dt) {
		if (actor.finishing) {
			throw new Actor.Stopped();
		}
		printToProtocol(actor.getNameForProtocol() + " затримується на " + dt);
		synchronized (this) {
			schedule(actor, currentTime + dt);
		}
		pass(actor);
		printToProtocol(actor.getNameForProtocol() + " продовжує після затримки");
	}

	void waitFor(Actor actor, IWaitCondition condition) throws DispatcherFinishException {
		if (actor.finishing) {
			throw new Actor.Stopped();
		}
		if (condition.testCondition()) {
			return;
		}
		printToProtocol(actor.getNameForProtocol() + " чекає: " + condition);
		actor.condition = condition;
		synchronized (this) {
			parked.add(actor);
		}
		pass(actor);
		if (actor.finishing) {
			throw new DispatcherFinishException();
		}
	}
}
