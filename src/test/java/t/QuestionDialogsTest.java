/*
 * Tests the question dialogs and the main test window: each dialog is shown, given a right or
 * wrong answer and accepted, and its ItestDialog result must then be 1 or 0. Typed answers are
 * taken from the dialog's stored answer, read by reflection, and shifted by a small or a large
 * amount. The choice question selects the radio button whose text does or does not equal the
 * stored right answer. The last test starts MainTest, finds the showing frame that has the end
 * button, checks its close operation and clicks that button.
 */
package t;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import t0.TestCalcIntFunk;
import t2.TestReversFunk3;
import t2.TestStream1;
import testutil.Runs;
import widgets.ChooseData;

class QuestionDialogsTest {

	/**
	 * Reads a private field by name; getDeclaredField searches only the owner's exact class and
	 * not its superclasses.
	 */
	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** Shows the dialog and waits until its own windowOpened has set the task. */
	private static void open(JDialog dialog) throws Exception {
		CountDownLatch opened = new CountDownLatch(1);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				opened.countDown();
			}
		});
		SwingUtilities.invokeAndWait(() -> dialog.setVisible(true));
		// Waits at most 10 seconds and ignores a timeout, so the test carries on even if the
		// dialog never reported opening.
		opened.await(10, TimeUnit.SECONDS);
	}

	private static double accept(JDialog dialog) throws Exception {
		JButton button = Runs.find(dialog.getContentPane(), JButton.class, b -> b.getText().equals("Прийняти відповідь"));
		SwingUtilities.invokeAndWait(button::doClick);
		// getResult is read after dispose, so the score must not depend on the window still
		// showing.
		dialog.dispose();
		return ((ItestDialog) dialog).getResult();
	}

	private static double typed(JDialog dialog, String answerField, double shift) throws Exception {
		open(dialog);
		// The stored right answer plus a shift: a shift of 0.02 is expected to still score 1,
		// while 0.5 or 1.0 should score 0.
		double answer = (Double) field(dialog, answerField) + shift;
		// Takes the first ChooseData found in the dialog as the answer field.
		ChooseData reply = Runs.find(dialog.getContentPane(), ChooseData.class, c -> true);
		// a visible window is changed on the event thread only: elsewhere it can deadlock with painting
		SwingUtilities.invokeAndWait(() -> reply.setText(String.valueOf(answer)));
		return accept(dialog);
	}

	@Test
	void integralFunctionQuestionScoresRightAndWrong() throws Exception {
		assertEquals(1.0, typed(new TestCalcIntFunk(), "response", 0.02));
		assertEquals(0.0, typed(new TestCalcIntFunk(), "response", 0.5));
	}

	@Test
	void inverseFunctionQuestionScoresRightAndWrong() throws Exception {
		assertEquals(1.0, typed(new TestReversFunk3(), "rightResponse", 0.02));
		assertEquals(0.0, typed(new TestReversFunk3(), "rightResponse", 1.0));
	}

	private static double chosen(boolean right) throws Exception {
		TestStream1 dialog = new TestStream1();
		open(dialog);
		String answer = (String) field(field(dialog, "question"), "rightAnsver");
		// With right true this finds the button whose text equals the right answer; with false, it
		// finds a button whose text differs.
		JRadioButton choice = Runs.find(dialog.getContentPane(), JRadioButton.class, b -> b.getText().equals(answer) == right);
		SwingUtilities.invokeAndWait(() -> choice.setSelected(true));
		return accept(dialog);
	}

	@Test
	void distributionChoiceQuestionScoresRightAndWrong() throws Exception {
		assertEquals(1.0, chosen(true));
		assertEquals(0.0, chosen(false));
	}

	@Test
	void mainWindowEndsTheProgramOnCloseAndOnItsEndButton() throws Exception {
		MainTest.main(new String[0]);
		JFrame[] shown = new JFrame[1];
		JButton[] end = new JButton[1];
		SwingUtilities.invokeAndWait(() -> {
			// Frame.getFrames lists every frame the application has made, so the loop keeps only a
			// frame that is showing and has the end button.
			for (Frame frame : Frame.getFrames()) {
				JButton button = Runs.find(frame, JButton.class, b -> b.getText().equals("Завершити"));
				if (frame.isShowing() && button != null) {
					shown[0] = (JFrame) frame;
					end[0] = button;
				}
			}
		});
		assertEquals(JFrame.EXIT_ON_CLOSE, shown[0].getDefaultCloseOperation());
		// the end button follows the close operation; disposing stands in for the exit here
		SwingUtilities.invokeAndWait(() -> {
			shown[0].setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			end[0].doClick();
		});
		// isDisplayable turns false once the frame is disposed, which shows that the button ran
		// the close operation.
		assertFalse(shown[0].isDisplayable());
	}
}
