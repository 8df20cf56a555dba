/*
 * Tests the bulldozer model through its window and factory. A test run must fill the heap to its
 * largest size without passing it and must send lorries onto the way back. Statistics runs must
 * fill both histograms, regression experiments must move in the expected direction with more
 * lorries, and the transient result must match a time average sampled by a helper actor. The last
 * test types a non-number into each time field, clicks its start button and checks that the
 * failure reaches the default uncaught-exception handler while the button stays enabled.
 */
package dratebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import process.Actor;
import process.Dispatcher;
import testutil.Runs;

class BuldoModelTest {

	/**
	 * JUnit creates a new instance for each test method, so each test gets its own window and
	 * default field values.
	 */
	private final BuldoGUI gui = new BuldoGUI();

	private BuldoModel newModel(Dispatcher dispatcher) {
		return (BuldoModel) gui.getFactory().createModel(dispatcher);
	}

	@Test
	void testRunKeepsHeapWithinLargestSizeAndLoadsLorries() throws Exception {
		Dispatcher dispatcher = new Dispatcher();
		BuldoModel model = newModel(dispatcher);
		model.initForTest(2000);
		// Three flags record whether the heap ever went above the largest size, whether it ever
		// sat exactly at it, and whether any lorry took the way back; the test needs the first to
		// be false and the other two true.
		AtomicBoolean overflow = Runs.watch(dispatcher, () -> model.getHeep().getSize() > gui.getHeepMaxSize());
		AtomicBoolean full = Runs.watch(dispatcher, () -> model.getHeep().getSize() == gui.getHeepMaxSize());
		AtomicBoolean loaded = Runs.watch(dispatcher, () -> model.getQueueWayFrom().size() > 0);
		Runs.run(dispatcher);
		assertFalse(overflow.get());
		assertTrue(full.get());
		assertTrue(loaded.get());
	}

	@Test
	void statRunFillsWaitingAndIdleHistograms() throws Exception {
		// Both runs reuse the window's own dispatcher, so this also checks that a second model can
		// run on a dispatcher that has already finished one.
		Dispatcher dispatcher = gui.getDispatcher();
		for (int run = 0; run < 2; run++) {
			BuldoModel model = newModel(dispatcher);
			model.initForStat(3000);
			Runs.run(dispatcher);
			assertTrue(model.getHistoAvto().average() > 0);
			assertTrue(model.getHistoBuldo().average() > 0);
		}
	}

	private double experiment(String dependency, int lorries) throws Exception {
		// Chooses the dependency by the radio button's component name before the model is built,
		// so the model sees the chosen experiment.
		Runs.find(gui.getContentPane(), JRadioButton.class, b -> dependency.equals(b.getName())).setSelected(true);
		Dispatcher dispatcher = new Dispatcher();
		BuldoModel model = newModel(dispatcher);
		model.initForExperiment(3000, lorries);
		Runs.run(dispatcher);
		return model.getResultOfExperiment();
	}

	@Test
	void regresWaitingTimeGrowsAndHeapFallsWithMoreLorries() throws Exception {
		// Same dependency run with 14 lorries and then with 2: the waiting time must grow and the
		// mean heap must shrink as the lorry count rises.
		assertTrue(experiment("WaitTimeRegres", 14) > experiment("WaitTimeRegres", 2));
		assertTrue(experiment("HeepSizeRegres", 14) < experiment("HeepSizeRegres", 2));
	}

	@Test
	void transientResultIsTimeAverageOfHeapSinceReset() throws Exception {
		Dispatcher dispatcher = new Dispatcher();
		BuldoModel model = newModel(dispatcher);
		model.initForTrans(600);
		double[] sampled = new double[2];
		dispatcher.addStartingActor(new Actor() {
			@Override
			public void rule() {
				// Lets the run settle for 100 time units, then restarts the model's accumulator,
				// so both averages cover the same span.
				holdForTime(100);
				model.resetTransAccum();
				double sum = 0;
				// 800 samples taken 0.25 apart cover 200 time units and end at time 300, well
				// before the finish at 600.
				for (int i = 0; i < 800; i++) {
					holdForTime(0.25);
					sum += model.getHeep().getSize();
				}
				sampled[0] = sum / 800;
				sampled[1] = model.getTransResult();
			}
		});
		Runs.run(dispatcher);
		// A tolerance of one portion allows for the gap between point samples and the model's time
		// average.
		assertEquals(sampled[0], sampled[1], 1.0);
	}

	private Object field(String name) throws Exception {
		Field field = BuldoGUI.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(gui);
	}

	@Test
	void startButtonsStayUsableAfterATimeThatIsNotANumber() throws Exception {
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		try {
			// Each pair names a time field and the button that starts a run with it; both are
			// fetched by their declared field names through reflection.
			for (String[] names : new String[][] { { "jTextFieldTestTime", "jButtonStart" },
					{ "jTextFieldStatTestTime", "jButtonStat" } }) {
				CountDownLatch failed = new CountDownLatch(1);
				// The handler counts the latch down when any thread dies from an uncaught
				// exception, which here is the failure to read the text as a number.
				Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failed.countDown());
				JTextField time = (JTextField) field(names[0]);
				JButton button = (JButton) field(names[1]);
				SwingUtilities.invokeAndWait(() -> {
					time.setText("abc");
					button.doClick();
				});
				assertTrue(failed.await(10, TimeUnit.SECONDS));
				assertTrue(button.isEnabled(), names[1]);
			}
		} finally {
			// Restores the previous handler, so later tests keep the usual behaviour.
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
