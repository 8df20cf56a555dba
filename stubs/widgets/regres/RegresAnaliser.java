// Replacement written for this project of the simulation library's RegresAnaliser.
package widgets.regres;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.commons.math3.stat.inference.OneWayAnova;
import org.apache.commons.math3.stat.regression.SimpleRegression;

import paint.Painter;
import widgets.Diagram;
import widgets.experiments.ExperimentControl;

/**
 * Analyses the last experiment of an ExperimentControl: a one-way analysis of variance of the
 * results by level, and the least-squares line through all results, drawn on the diagram.
 */
public class RegresAnaliser extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Color LINE_COLOR = Color.blue;

	private final JTextArea text = new JTextArea();
	private ExperimentControl experimentControl;
	private Diagram diagram;

	public RegresAnaliser() {
		super(new BorderLayout(0, 4));
		setPreferredSize(new Dimension(160, 210));
		setMinimumSize(getPreferredSize());
		JButton button = new JButton("Аналіз");
		button.addActionListener(e -> analyse());
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setFont(new Font("Dialog", Font.PLAIN, 11));
		add(button, BorderLayout.NORTH);
		add(new JScrollPane(text), BorderLayout.CENTER);
	}

	public void setExperimentControl(ExperimentControl experimentControl) {
		this.experimentControl = experimentControl;
	}

	public void setDiagram(Diagram diagram) {
		this.diagram = diagram;
	}

	private void analyse() {
		double[] levels = experimentControl.getFactors();
		double[][] results = experimentControl.getResults();
		if (levels == null) {
			text.setText("Спочатку проведіть експеримент.");
			return;
		}
		StringBuilder s = new StringBuilder("Дисперсійний аналіз\n");
		List<double[]> groups = new ArrayList<>();
		SimpleRegression regression = new SimpleRegression();
		double min = levels[0], max = levels[0];
		for (int i = 0; i < levels.length; i++) {
			groups.add(results[i]);
			for (double r : results[i]) {
				regression.addData(levels[i], r);
			}
			min = Math.min(min, levels[i]);
			max = Math.max(max, levels[i]);
		}
		if (levels.length < 2 || results[0].length < 2) {
			s.append("потрібно щонайменше два рівні по два прогони\n");
		} else {
			OneWayAnova anova = new OneWayAnova();
			double p = anova.anovaPValue(groups);
			s.append(String.format("F = %.4g%np = %.4g%n", anova.anovaFValue(groups), p));
			s.append(p < 0.05 ? "Фактор впливає на результат (рівень значущості 0.05)\n"
					: "Вплив фактора не доведено (рівень значущості 0.05)\n");
		}
		s.append("\nРегресія y = a + b x\n");
		if (max > min) {
			double a = regression.getIntercept(), b = regression.getSlope();
			s.append(String.format("a = %.4g%nb = %.4g%nR² = %.4f%n", a, b, regression.getRSquare()));
			Painter painter = diagram.getPainter();
			painter.setColor(LINE_COLOR);
			painter.placeToXY((float) min, (float) (a + b * min));
			painter.drawToXY((float) max, (float) (a + b * max));
		} else {
			s.append("потрібно щонайменше два різні рівні\n");
		}
		text.setText(s.toString());
		text.select(0, 0);
	}
}
