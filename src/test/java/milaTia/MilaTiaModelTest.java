/*
 * Tests the MilaTia model and window. Two runs in a row on the window's dispatcher must each fill
 * the device histogram and the queue histogram. The Start button must turn disabled during a run
 * started by a click and must be enabled again once the run is over.
 */
package milaTia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import testutil.Runs;

class MilaTiaModelTest {

	@Test
	void runFillsWaitingTimeAndQueueHistograms() throws Exception {
		MilaTiaUI ui = new MilaTiaUI();
		// The second pass reuses the same dispatcher, so this also checks that a finished
		// dispatcher can run a new model.
		for (int run = 0; run < 2; run++) {
			MilaTiaModel model = new MilaTiaModel();
			model.setDispatcher(ui.getDispatcher());
			model.setUi(ui);
			model.initForStart();
			model.componentsToStartList();
			ui.getDispatcher().setProtocolFileName("");
			Runs.run(ui.getDispatcher());
			assertTrue(model.getHistoDevice().average() > 0);
			assertTrue(model.getDiscretHisto1().getAverage() > 0);
		}
	}

	@Test
	void startButtonReturnsToTheWindowWhileTheModelRuns() throws Exception {
		MilaTiaUI ui = new MilaTiaUI();
		JButton start = Runs.find(ui.getContentPane(), JButton.class, b -> b.getText().equals("Старт"));
		JTextField time = Runs.find(ui.getContentPane(), JTextField.class, f -> "TextFinishTime".equals(f.getName()));
		SwingUtilities.invokeAndWait(() -> {
			// A finish time of 30000 makes the run long enough for the disabled state to be seen.
			time.setText("30000");
			start.doClick();
		});
		// the button is disabled only while the run lasts: seen after the click has returned
		long end = System.currentTimeMillis() + 20000;
		while (start.isEnabled() && System.currentTimeMillis() < end) {
			Thread.sleep(1);
		}
		assertFalse(start.isEnabled());
		// Allows up to a further 40 seconds for the run to finish and re-enable the button.
		while (!start.isEnabled() && System.currentTimeMillis() < end + 40000) {
			Thread.sleep(10);
		}
		assertTrue(start.isEnabled());
	}
}
