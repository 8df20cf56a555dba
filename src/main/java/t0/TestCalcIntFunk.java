/*
 * A Swing dialog that tests reading a cumulative distribution curve. When the window opens, it
 * picks one of five distributions at random and plots it. It also picks one of ten interval
 * captions and stores the value the distribution gives for that interval. The button compares the
 * typed answer with that value and scores 1.0 or 0.0. Callers read the score through getResult.
 */
package t0;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import paint.Painter;

import rnd.Erlang;
import rnd.Linear;
import rnd.Negexp;
import rnd.Norm;
import rnd.Randomable;
import rnd.Uniform;

import t.ItestDialog;

import widgets.ChooseData;
import widgets.Diagram;

public class TestCalcIntFunk extends JDialog implements ItestDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JTextArea jTextArea = null;
	private JButton jButton = null;
	/**
	 * Score read by getResult. It stays at its default 0.0 if the dialog closes without the button
	 * being pressed.
	 */
	private double result;
	private Diagram diagram = null;
	private RBH selectedRBH;
	private QVT seleQVT;
	private JLabel jLabel = null;
	private ChooseData chooseData = null;
	/**
	 * Expected answer, set in windowOpened. It holds 0.0 until the window has opened.
	 */
	private double response;

	/**
	 * Radio button that carries the distribution used for both the plot and the expected answer.
	 */
	private class RBH extends JRadioButton {
		private Randomable r;

		private RBH(String s, Randomable r) {
			super(s);
			this.r = r;
		}

		public Randomable getRnd() {
			return r;
		}
	}

	/**
	 * Candidate distributions, each chosen with equal chance (1 in 5) when the window opens.
	 */
	private RBH mas[] = {
			new RBH("Нормальний", new Norm(3.0, 0.6)),
			new RBH("Ерланга", new Erlang(2.0, 2)),
			new RBH("Ексоненційний", new Negexp(2.0)),
			new RBH("Рівномірний", new Uniform(0.0, 6.0)),
			new RBH("Довільний", new Linear(new double[] { 0, 1, 2, 3, 4, 5, 6 }, new double[] { 0, 0.2, 0.3, 0.5, 0.6, 0.9, 1 })) };

	public TestCalcIntFunk() {
		initialize();
	}

	/**
	 * Interval shown to the user as text, with the integer bounds passed to probability(from, to).
	 */
	private class QVT {
		private String text;
		private int from;
		private int to;

		private QVT(String txt, int from, int to) {
			this.text = txt;
			this.from = from;
			this.to = to;
		}
	}

	/**
	 * Each entry has an equal 1 in 10 chance. Bounds 0..3 appear three times, so they come up 3
	 * times in 10. The "більше" entries use 7 as their upper bound, which is the plot's right
	 * edge.
	 */
	private QVT[] qvt = {
			new QVT("від 1 до 3", 1, 3),
			new QVT("від 2 до 4", 2, 4),
			new QVT("від 0 до 3", 0, 3),
			new QVT("від 3 до 5", 3, 5),
			new QVT("від 4 до 6", 4, 6),
			new QVT("менше 3", 0, 3),
			new QVT("більше 3", 3, 7),
			new QVT("менше 2", 0, 2),
			new QVT("більше 4", 4, 7),
			new QVT("від 0 до 3", 0, 3) };

	private void initialize() {
		this.setSize(402, 390);
		this.setContentPane(getJContentPane());
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			// Runs when the window is first shown, so each opening of a new dialog gets a fresh
			// question.
			public void windowOpened(java.awt.event.WindowEvent e) {
				// pick a random distribution, plot its cumulative function and pick a random interval
				Random rnd1 = new Random();
				selectedRBH = mas[rnd1.nextInt(mas.length)];

				double pr = 0.0;
				double x = 0;
				double xMax = 7.0;

				Painter pnt = getDiagram().getPainter();
				pnt.setColor(Color.magenta);
				// Starts the pen at the origin so the first drawToXY segment begins at (0, 0).
				pnt.placeToXY(0.0f, 0.0f);

				// Samples 1000 points with x = 7·i/1000. The last point is 6.993, so the curve
				// stops just short of 7.
				for (int i = 0; i < 1000; i++) {
					x = xMax * i / 1000;
					pr = selectedRBH.r.probability(x);
					pnt.drawToXY((float) x, (float) pr);					
				}
				seleQVT = qvt[rnd1.nextInt(qvt.length)];
				jLabel.setText(seleQVT.text);
				// The answer is computed with the same distribution that was just plotted.
				response = selectedRBH.r.probability(seleQVT.from, seleQVT.to);
			}
		});
	}

	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setBounds(new Rectangle(19, 8, 336, 33));
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setEditable(false);
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setText("      Оцініть за допомогою інтегральної функції імовірність того, що випадкова величина х може отримати значення ");
		}
		return jTextArea;
	}

	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(new Rectangle(122, 325, 162, 25));
			jButton.setText("Прийняти відповідь");
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Accepts a reply within 0.1 of the expected value. For example, with an
					// expected 0.45, a reply of 0.5 (difference 0.05) scores 1.0, while 0.6
					// (difference 0.15) scores 0.0.
					double reply = getChooseData().getDouble();
					result = 0.0;
					if (Math.abs(response - reply) < 0.1)
						result = 1.0;
					// Hides rather than disposes the dialog, so getResult can still be read
					// afterwards.
					setVisible(false);
				}
			});
		}
		return jButton;
	}

	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			// Absolute bounds are required because the content pane uses a null layout. The grid
			// of 7 by 10 matches the plotted range of x from 0 to 7 and y from 0 to 1.
			diagram.setBounds(new Rectangle(16, 80, 360, 178));
			diagram.setTitleText("Інтегральна функція");
			diagram.setGridByY(10);
			diagram.setVerticalMaxText("1");
			diagram.setGridByX(7);
			diagram.setHorizontalMaxText("7");
		}
		return diagram;
	}

	private ChooseData getChooseData() {
		if (chooseData == null) {
			chooseData = new ChooseData();
			chooseData.setBounds(new Rectangle(143, 267, 117, 48));
			chooseData.setHorizontalAlignment(SwingConstants.CENTER);
			chooseData.setTitle("Відповідь");
		}
		return chooseData;
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				TestCalcIntFunk application = new TestCalcIntFunk();
				application.setVisible(true);
			}
		});
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// The label placeholder text is replaced by the interval caption in windowOpened.
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(57, 43, 244, 16));
			jLabel.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel.setText("JLabel");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(getJTextArea(), null);
			jContentPane.add(getJButton(), null);
			jContentPane.add(getDiagram(), null);
			jContentPane.add(jLabel, null);
			jContentPane.add(getChooseData(), null);
		}
		return jContentPane;
	}

	/**
	 * Returns 1.0 for a reply inside the tolerance and 0.0 otherwise.
	 */
	public double getResult() {
		return result;
	}

	public void hideButton() {
		getJButton().setVisible(false);
		for (RBH el : mas)
			el.setEnabled(false);
	}
}
