/*
 * Tests the heap, loader and lorry model on a fresh window. A test run must never hold more than
 * the largest heap size and must see the loader queue fill and then empty again. A statistics run
 * must give a mean loader queue between zero and the number of lorries.
 */
package elroLix;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

import process.Actor;
import process.Dispatcher;
import process.DispatcherFinishException;
import testutil.Runs;

class ModelTest {

	private final GUI gui = new GUI();

	@Test
	void testRunFillsHeapAndLoadsLorries() throws Exception {
		Dispatcher dispatcher = new Dispatcher();
		dispatcher.setProtocolFileName("");
		Model model = new Factory(gui).createModel(dispatcher);
		model.initForTest();
		double max = gui.getChooseDataHeepMaxSize().getDouble();
		AtomicBoolean overflow = Runs.watch(dispatcher, () -> model.getHeep().getSize() > max);
		AtomicBoolean served = new AtomicBoolean();
		// Watcher actor: blocks until a lorry joins the loader queue and then until that queue is
		// empty again, which means at least one lorry was loaded and left.
		dispatcher.addStartingActor(new Actor() {
			@Override
			public void rule() {
				try {
					waitForCondition(() -> model.getQueueToLoader().size() > 0);
					waitForCondition(() -> model.getQueueToLoader().size() == 0);
					served.set(true);
				} catch (DispatcherFinishException e) {
					// the queue never emptied
				}
			}
		});
		Runs.run(dispatcher);
		assertFalse(overflow.get());
		assertTrue(served.get());
	}

	@Test
	void statRunGivesQueueHistogram() throws Exception {
		Dispatcher dispatcher = new Dispatcher();
		Model model = new Factory(gui).createModel(dispatcher);
		model.initForStat();
		Runs.run(dispatcher);
		double average = model.getHistoForQueueToLoader().getAverage();
		// Strictly between zero and the lorry count: the queue cannot hold more lorries than
		// exist, and a mean of zero would mean no lorry ever waited.
		assertTrue(average > 0 && average < gui.getChooseDataNLorry().getInt(), "average " + average);
	}
}
