// Replacement written for this project of the simulation library's ParmFinderView.
package transProcess;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import paint.Painter;

/**
 * Finds the parameters of a transient run: the steady level (the mean of the later half of the
 * values) and the time from which on every value stays within the tolerance of that level.
 */
public class ParmFinderView extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Color MARK_COLOR = Color.blue;

	private final JTextField tolerance = new JTextField("5", 5);
	private final JLabel levelLabel = new JLabel("Усталений рівень: ");
	private final JLabel timeLabel = new JLabel("Кінець перехідного процесу: ");
	private Painter painter;
	private volatile double[] times;
	private volatile double[] values;

	public ParmFinderView() {
		super(new GridLayout(3, 1));
		setBorder(BorderFactory.createTitledBorder("Параметри перехідного процесу"));
		JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
		row.add(new JLabel("Допуск, %"));
		tolerance.setHorizontalAlignment(JTextField.CENTER);
		row.add(tolerance);
		JButton find = new JButton("Знайти");
		find.addActionListener(e -> find());
		row.add(find);
		add(row);
		levelLabel.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 0));
		timeLabel.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 0));
		add(levelLabel);
		add(timeLabel);
	}

	public void setParmFinderPainter(Painter painter) {
		this.painter = painter;
	}

	public void setTimeArray(double[] times) {
		this.times = times;
	}

	/** Takes the values of the run whose times came first, and finds its parameters. */
	public void setValueArray(double[] values) {
		this.values = values;
		SwingUtilities.invokeLater(this::find);
	}

	private void find() {
		double[] t = times, v = values;
		if (t == null || v == null || v.length == 0) {
			levelLabel.setText("Немає даних перехідного процесу");
			return;
		}
		double pct;
		try {
			pct = Double.parseDouble(tolerance.getText().trim());
		} catch (NumberFormatException e) {
			levelLabel.setText("Допуск має бути числом");
			return;
		}
		int n = v.length;
		double level = 0;
		for (int i = n / 2; i < n; i++) {
			level += v[i];
		}
		level /= n - n / 2;
		double band = Math.abs(level) * pct / 100;
		int from = n;
		while (from > 0 && Math.abs(v[from - 1] - level) <= band) {
			from--;
		}
		double max = 0;
		for (double x : v) {
			max = Math.max(max, x);
		}
		levelLabel.setText(String.format("Усталений рівень: %.4g", level));
		painter.setColor(MARK_COLOR);
		painter.placeToXY(0, (float) level);
		painter.drawToXY((float) t[n - 1], (float) level);
		if (from < n) {
			timeLabel.setText(String.format("Кінець перехідного процесу: %.4g", t[from]));
			painter.placeToXY((float) t[from], 0);
			painter.drawToXY((float) t[from], (float) max);
		} else {
			timeLabel.setText("Кінець перехідного процесу: не знайдено");
		}
	}
}
