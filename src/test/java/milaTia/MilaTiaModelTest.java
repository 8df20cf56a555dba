package milaTia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testutil.Runs;

class MilaTiaModelTest {

	@Test
	void runFillsWaitingTimeAndQueueHistograms() throws Exception {
		MilaTiaUI ui = new MilaTiaUI();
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
}
