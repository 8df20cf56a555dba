package testutil;

import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import process.Actor;
import process.Dispatcher;
import process.DispatcherFinishException;
import process.IWaitCondition;

/**
 * What the tests share: running a dispatcher to its end, watching a condition during a run, and
 * finding a component inside a window.
 */
public final class Runs {

	private Runs() {
	}

	public static void run(Dispatcher dispatcher) throws InterruptedException {
		dispatcher.start();
		dispatcher.getThread().join(60000);
	}

	/** Becomes true once the condition holds after any step of the run. */
	public static AtomicBoolean watch(Dispatcher dispatcher, IWaitCondition condition) {
		AtomicBoolean seen = new AtomicBoolean();
		dispatcher.addStartingActor(new Actor() {
			@Override
			public void rule() {
				try {
					waitForCondition(condition);
					seen.set(true);
				} catch (DispatcherFinishException e) {
					// never held
				}
			}
		});
		return seen;
	}

	public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
		for (Component child : root.getComponents()) {
			if (type.isInstance(child) && test.test(type.cast(child))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
