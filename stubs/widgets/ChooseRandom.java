// Replacement written for this project of the simulation library's ChooseRandom.
package widgets;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import rnd.Erlang;
import rnd.Negexp;
import rnd.Norm;
import rnd.Randomable;
import rnd.Uniform;

/**
 * Shows a random law with its parameters in one row; the button opens a dialog to pick another
 * law and edit its parameters. As a Randomable it draws from the law shown.
 */
public class ChooseRandom extends JPanel implements Randomable {

	private static final long serialVersionUID = 1L;
	private static final String[] LAWS = { "Експоненційний", "Нормальний", "Ерланга", "Рівномірний" };
	private static final String[][] PARMS = { { "Середнє m" }, { "Середнє m", "Відхилення σ" }, { "Середнє m", "Порядок k" },
			{ "Від a", "До b" } };
	private static final String[][] DEFAULTS = { { "1" }, { "1", "0.3" }, { "1", "2" }, { "0", "1" } };

	private volatile Randomable random;
	private final JLabel label = new JLabel();

	public ChooseRandom() {
		super(new BorderLayout(2, 0));
		// the size the callers' layouts were made for; they may set their own
		setPreferredSize(new Dimension(323, 35));
		Font font = new Font("Dialog", Font.PLAIN, 11);
		label.setFont(font);
		label.setOpaque(true);
		label.setBackground(Color.white);
		label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.gray),
				BorderFactory.createEmptyBorder(0, 3, 0, 3)));
		JButton button = new JButton("...");
		button.setFont(font);
		button.setMargin(new Insets(0, 4, 0, 4));
		button.setToolTipText("Вибрати закон розподілу");
		button.addActionListener(e -> choose());
		add(label, BorderLayout.CENTER);
		add(button, BorderLayout.EAST);
		setRandom(new Negexp(1));
	}

	public void setRandom(Randomable random) {
		this.random = random;
		label.setText(random.toString());
		label.setToolTipText(random.toString());
	}

	public Randomable getRandom() {
		return random;
	}

	public double next() {
		return random.next();
	}

	public double probability(double x) {
		return random.probability(x);
	}

	public double probability(double from, double to) {
		return random.probability(from, to);
	}

	private static String[] values(Randomable r) {
		if (r instanceof Negexp n) {
			return new String[] { "" + n.getM() };
		} else if (r instanceof Norm n) {
			return new String[] { "" + n.getM(), "" + n.getSigma() };
		} else if (r instanceof Erlang er) {
			return new String[] { "" + er.getM(), "" + er.getK() };
		} else if (r instanceof Uniform u) {
			return new String[] { "" + u.getA(), "" + u.getB() };
		}
		return null;
	}

	private static int lawOf(Randomable r) {
		return r instanceof Norm ? 1 : r instanceof Erlang ? 2 : r instanceof Uniform ? 3 : 0;
	}

	/** A modal dialog with the law and its parameters, filled from the current law. */
	private void choose() {
		JComboBox<String> law = new JComboBox<>(LAWS);
		JLabel[] names = { new JLabel(), new JLabel() };
		JTextField[] fields = { new JTextField(8), new JTextField(8) };
		Randomable current = random;
		law.addActionListener(e -> {
			int i = law.getSelectedIndex();
			String[] v = i == lawOf(current) && values(current) != null ? values(current) : DEFAULTS[i];
			for (int j = 0; j < 2; j++) {
				boolean used = j < PARMS[i].length;
				names[j].setVisible(used);
				fields[j].setVisible(used);
				names[j].setText(used ? PARMS[i][j] : "");
				fields[j].setText(used ? v[j] : "");
			}
		});
		law.setSelectedIndex(lawOf(current));
		JPanel panel = new JPanel(new GridLayout(0, 2, 6, 4));
		panel.add(new JLabel("Закон розподілу"));
		panel.add(law);
		for (int j = 0; j < 2; j++) {
			panel.add(names[j]);
			panel.add(fields[j]);
		}
		String[] buttons = { "Прийняти", "Скасувати" };
		if (JOptionPane.showOptionDialog(this, panel, "Випадкова величина", JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE, null, buttons, buttons[0]) != 0) {
			return;
		}
		try {
			double p1 = Double.parseDouble(fields[0].getText().trim());
			switch (law.getSelectedIndex()) {
			case 0:
				setRandom(new Negexp(p1));
				break;
			case 1:
				setRandom(new Norm(p1, Double.parseDouble(fields[1].getText().trim())));
				break;
			case 2:
				setRandom(new Erlang(p1, Integer.parseInt(fields[1].getText().trim())));
				break;
			default:
				setRandom(new Uniform(p1, Double.parseDouble(fields[1].getText().trim())));
			}
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(this, "Параметри мають бути числами (порядок k - цілим)", "Помилка",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
