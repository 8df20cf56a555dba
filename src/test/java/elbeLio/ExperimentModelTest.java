/*
 * Tests the single-queue experiment model built through ExperimentUI's factory: a higher load must
 * give a longer mean queue, load 0.5 over a long run must match the single-server formula, and a
 * largest queue length of 1 must keep the mean queue at or below 1.
 */
package elbeLio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import process.Dispatcher;
import testutil.Runs;
import widgets.experiments.IExperimentable;

class ExperimentModelTest {

	private final ExperimentUI ui = new ExperimentUI();

	private double meanQueue(double load, double time) throws Exception {
		Dispatcher dispatcher = new Dispatcher();
		IExperimentable model = ui.getFactory().createModel(dispatcher);
		model.initForExperiment(time, load);
		Runs.run(dispatcher);
		return model.getResultOfExperiment();
	}

	@Test
	void higherLoadGivesLongerMeanQueue() throws Exception {
		assertTrue(meanQueue(0.8, 3000) > meanQueue(0.2, 3000));
	}

	@Test
	void meanQueueMatchesSingleServerTheory() throws Exception {
		// M/M/1 with load 0.5: mean number waiting 0.5^2 / (1 - 0.5)
		assertEquals(0.5, meanQueue(0.5, 40000), 0.12);
	}

	@Test
	void largestQueueLengthRefusesTransactions() throws Exception {
		// Finds the largest-queue-length field by its default text of 999999 and sets it to 1, so
		// the queue can hold at most one transaction.
		Runs.find(ui.getContentPane(), JTextField.class, f -> f.getText().equals("999999")).setText("1");
		assertTrue(meanQueue(0.8, 3000) <= 1);
	}
}
