/*
 * A Swing dialog that tests the inverse-function method. When the window opens, it shows a random
 * number r from 0.1 to 0.9 and picks one of three distributions at random. It plots that
 * distribution's cumulative curve and stores basicNext(r) as the expected answer. The button
 * compares the typed answer with that value, within 0.1, and records a score of 1.0 or 0.0 for
 * getResult.
 */
package t2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import paint.Painter;

import rnd.Discret;
import rnd.Linear;
import rnd.RandomGenerators;
import rnd.Uniform;

import t.ItestDialog;

import widgets.ChooseData;
import widgets.Diagram;

public class TestReversFunk3 extends JDialog implements ItestDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JTextArea jTextArea = null;
	private JButton jButton = null;
	/**
	 * Score read by getResult. It stays at 0.0 if the dialog closes without the button being
	 * pressed.
	 */
	private double result;
	private Diagram diagram = null;
	/**
	 * Expected answer computed in windowOpened from the displayed r and the chosen distribution.
	 */
	private double rightResponse;
	private ChooseData chooseData = null;
	private JTextArea jTextArea1 = null;
	private JTextField jTextField = null;

	public TestReversFunk3() {
		initialize();
	}

	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setBounds(new Rectangle(39, 12, 332, 19));
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setEditable(false);
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setText("Дано число, що рівномірно розподілено у діапазоні 0..1");
		}
		return jTextArea;
	}

	private void initialize() {
		this.setSize(406, 337);
		this.setContentPane(getJContentPane());
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowOpened(java.awt.event.WindowEvent e) {
				// random value in 0.1..0.9 to be mapped through the inverse of a random distribution
				Random rnd1 = new Random();
				// nextInt(9) gives 0..8, so r is one of 0.1, 0.2, …, 0.9. For example, nextInt
				// returning 2 gives r = 0.3.
				double r = 0.1 * (rnd1.nextInt(9) + 1);
				// The "0.0" pattern shows one decimal, so a floating-point value such as
				// 0.30000000000000004 is displayed as 0.3. The unrounded r is still the one passed
				// to basicNext.
				DecimalFormat dcf = new DecimalFormat("0.0");
				getJTextField().setText(dcf.format(r));

				RandomGenerators rnd2 = null;
				// The three branches cover every value nextInt(3) can return, so rnd2 is always
				// set before it is used below.
				int v = rnd1.nextInt(3);
				if (v == 0)
					rnd2 = new Uniform(5.0, 15.0);
				if (v == 1)
					rnd2 = new Discret(new double[] { 2, 6, 10, 14, 18 }, new double[] { 0.15, 0.25, 0.15, 0.27, 0.18 });
				if (v == 2)
					rnd2 = new Linear(new double[] { 0, 4, 10, 16, 20 }, new double[] { 0, 0.2, 0.3, 0.9, 1 });

				Painter p = getDiagram().getPainter();
				p.setColor(Color.magenta);
				int n = 1000;
				p.placeToXY(0.0f, 0.0f);
				// Uses i <= n, so the 1001 samples reach x = 20 exactly, matching the diagram's
				// horizontal maximum.
				for (int i = 0; i <= n; i++) {
					double x = 20.0 * i / n;
					p.drawToXY((float)x, (float)rnd2.probability(x));
				}
				// Uses the same distribution that was plotted, so the user's reading of the curve
				// at height r can be checked against this value.
				rightResponse = rnd2.basicNext(r);
			}
		});
	}

	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(new Rectangle(252, 217, 138, 25));
			jButton.setMargin(new Insets(2, 4, 2, 4));
			jButton.setText("Прийняти відповідь");
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					result = 0.0;
					// A reply within 0.1 of rightResponse scores 1.0. For example, with an
					// expected 12.0, a reply of 12.05 passes and 12.2 fails.
					if (Math.abs(getChooseData().getDouble() - rightResponse) < 0.1)
						result = 1.0;
					// Hides rather than disposes the dialog, so the caller can still read
					// getResult.
					setVisible(false);
				}
			});
		}
		return jButton;
	}

	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			diagram.setBounds(new Rectangle(15, 107, 228, 178));
			diagram.setHorizontalMaxText("20");
			diagram.setVerticalMaxText("1");
			// A horizontal grid of 20 cells gives one cell per unit over the plotted range of 0 to
			// 20.
			diagram.setGridByX(20);
			diagram.setGridByY(10);
			diagram.setTitleText("Інтегральна функція");
		}
		return diagram;
	}

	private ChooseData getChooseData() {
		if (chooseData == null) {
			chooseData = new ChooseData();
			chooseData.setBounds(new Rectangle(262, 140, 112, 48));
			chooseData.setHorizontalAlignment(SwingConstants.CENTER);
			chooseData.setFont(new Font("Dialog", Font.BOLD, 12));
			chooseData.setTitle("Відповідь");
		}
		return chooseData;
	}

	private JTextArea getJTextArea1() {
		if (jTextArea1 == null) {
			jTextArea1 = new JTextArea();
			jTextArea1.setBounds(new Rectangle(8, 52, 371, 38));
			jTextArea1.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea1.setText("  За допомогою методу оберненої функції отримайте число,\nщо буде відповідати закону , заданому інтегральною функцією");
			jTextArea1.setEditable(false);
			jTextArea1.setLineWrap(true);
			jTextArea1.setWrapStyleWord(true);
			jTextArea1.setBackground(new Color(238, 238, 238));
		}
		return jTextArea1;
	}

	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setBounds(new Rectangle(143, 31, 64, 20));
			// Read-only because it only displays r. The answer is entered through ChooseData.
			jTextField.setEditable(false);
			jTextField.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextField.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jTextField;
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				TestReversFunk3 application = new TestReversFunk3();
				application.setVisible(true);
			}
		});
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// A null layout means every child relies on the absolute bounds set in its getter.
			jContentPane.setLayout(null);
			jContentPane.add(getJTextArea(), null);
			jContentPane.add(getJButton(), null);
			jContentPane.add(getDiagram(), null);
			jContentPane.add(getChooseData(), null);
			jContentPane.add(getJTextArea1(), null);
			jContentPane.add(getJTextField(), null);
		}
		return jContentPane;
	}

	public double getResult() {
		return result;
	}

	/**
	 * Puts the dialog into a view-only state. The answer can no longer be edited and the button
	 * that records a score is hidden.
	 */
	public void hideButton() {
		getJButton().setVisible(false);
		getChooseData().setEditable(false);
	}
}
