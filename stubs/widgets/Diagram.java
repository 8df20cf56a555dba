// Replacement written for this project of the simulation library's Diagram.
package widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleConsumer;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import paint.Painter;

/**
 * A plot area with a title, a grid and the axis ranges shown as small text fields at its corners.
 * Lines come from the diagram's Painter in axis units and are kept, so they follow the axes.
 */
public class Diagram extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final Font SMALL = new Font("Dialog", Font.PLAIN, 10);
	private static final Font TITLE = new Font("Dialog", Font.BOLD, 11);

	private static final class Line {
		final float x1, y1, x2, y2;
		final Color color;

		Line(float x1, float y1, float x2, float y2, Color color) {
			this.x1 = x1;
			this.y1 = y1;
			this.x2 = x2;
			this.y2 = y2;
			this.color = color;
		}
	}

	private final List<Line> lines = new ArrayList<>();
	private final Painter painter = new Painter(this);
	private volatile double hMin = 0, hMax = 100, vMin = 0, vMax = 10;
	private final JTextField hMinField = axisField("0", v -> hMin = v);
	private final JTextField hMaxField = axisField("100", v -> hMax = v);
	private final JTextField vMinField = axisField("0", v -> vMin = v);
	private final JTextField vMaxField = axisField("10", v -> vMax = v);
	private String title = "";
	private int gridByX = 10;
	private int gridByY = 5;
	private Color painterColor = Color.red;
	private Color panelBackground = Color.white;

	public Diagram() {
		setLayout(null);
		// the size the callers' layouts were made for (some pad it down); not smaller
		setPreferredSize(new Dimension(260, 180));
		setMinimumSize(getPreferredSize());
		painter.setColor(painterColor);
	}

	private JTextField axisField(String text, DoubleConsumer range) {
		JTextField field = new JTextField(text);
		field.setFont(SMALL);
		field.setHorizontalAlignment(JTextField.CENTER);
		field.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				changed();
			}

			public void removeUpdate(DocumentEvent e) {
				changed();
			}

			public void changedUpdate(DocumentEvent e) {
			}

			private void changed() {
				try {
					range.accept(Double.parseDouble(field.getText().trim()));
				} catch (NumberFormatException e) {
					// not a number: the range stays as it was
				}
				revalidate();
				repaint();
			}
		});
		add(field);
		setAxisEditable(field, true);
		return field;
	}

	private static void setAxisEditable(JTextField field, boolean editable) {
		field.setEditable(editable);
		field.setOpaque(editable);
		field.setBorder(editable ? BorderFactory.createLineBorder(Color.gray) : BorderFactory.createEmptyBorder(1, 1, 1, 1));
	}

	public void setTitleText(String title) {
		this.title = title;
		repaint();
	}

	public void setHorizontalMinText(String text) {
		hMinField.setText(text);
	}

	public void setHorizontalMaxText(String text) {
		hMaxField.setText(text);
	}

	public void setVerticalMaxText(String text) {
		vMaxField.setText(text);
	}

	public String getVerticalMaxText() {
		return vMaxField.getText();
	}

	public void setHorizontalMinEnabled(boolean enabled) {
		setAxisEditable(hMinField, enabled);
	}

	public void setHorizontalMaxEnabled(boolean enabled) {
		setAxisEditable(hMaxField, enabled);
	}

	public void setVerticalMinEnabled(boolean enabled) {
		setAxisEditable(vMinField, enabled);
	}

	public void setVerticalMaxEnabled(boolean enabled) {
		setAxisEditable(vMaxField, enabled);
	}

	public void setGridByX(int n) {
		gridByX = n;
		repaint();
	}

	public void setGridByY(int n) {
		gridByY = n;
		repaint();
	}

	/** The painter's colour now and after each clear(). */
	public void setPainterColor(Color color) {
		painterColor = color;
		painter.setColor(color);
	}

	public void setPanelBackground(Color color) {
		panelBackground = color;
		repaint();
	}

	public Painter getPainter() {
		return painter;
	}

	/** Removes every line and gives the painter back its starting colour. */
	public void clear() {
		synchronized (lines) {
			lines.clear();
		}
		painter.setColor(painterColor);
		repaint();
	}

	/** Keeps a line in axis units; called by the painter, from any thread. */
	public void addLine(float x1, float y1, float x2, float y2, Color color) {
		synchronized (lines) {
			lines.add(new Line(x1, y1, x2, y2, color));
		}
		repaint();
	}

	private int fieldWidth(JTextField field) {
		return Math.max(getFontMetrics(SMALL).stringWidth(field.getText()) + 6, 18);
	}

	private Rectangle plotArea() {
		Insets in = getInsets();
		int fh = getFontMetrics(SMALL).getHeight() + 2;
		int left = in.left + Math.max(fieldWidth(vMaxField), fieldWidth(vMinField)) + 3;
		int top = in.top + getFontMetrics(TITLE).getHeight() + 1;
		return new Rectangle(left, top, getWidth() - in.right - 5 - left, getHeight() - in.bottom - fh - 2 - top);
	}

	@Override
	public void doLayout() {
		Rectangle p = plotArea();
		int fh = getFontMetrics(SMALL).getHeight() + 2;
		int x = getInsets().left + 1;
		int w = p.x - 3 - x;
		vMaxField.setBounds(x, p.y, w, fh);
		vMinField.setBounds(x, p.y + p.height - fh, w, fh);
		hMinField.setBounds(p.x, p.y + p.height + 2, fieldWidth(hMinField), fh);
		w = fieldWidth(hMaxField);
		hMaxField.setBounds(p.x + p.width - w, p.y + p.height + 2, w, fh);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Rectangle p = plotArea();
		if (p.width <= 0 || p.height <= 0) {
			return;
		}
		g.setFont(TITLE);
		g.setColor(getForeground());
		FontMetrics fm = g.getFontMetrics();
		g.drawString(title, Math.max(p.x, p.x + (p.width - fm.stringWidth(title)) / 2), p.y - 2 - fm.getDescent());
		g.setColor(panelBackground);
		g.fillRect(p.x, p.y, p.width, p.height);
		g.setColor(new Color(0, 0, 0, 40));
		for (int i = 1; i < gridByX; i++) {
			int x = p.x + p.width * i / gridByX;
			g.drawLine(x, p.y, x, p.y + p.height);
		}
		for (int i = 1; i < gridByY; i++) {
			int y = p.y + p.height * i / gridByY;
			g.drawLine(p.x, y, p.x + p.width, y);
		}
		g.setColor(Color.darkGray);
		g.drawRect(p.x, p.y, p.width, p.height);
		double x0 = hMin, sx = p.width / (hMax - hMin);
		double y0 = vMin, sy = p.height / (vMax - vMin);
		int bottom = p.y + p.height;
		Graphics clip = g.create(p.x, p.y, p.width + 1, p.height + 1);
		clip.translate(-p.x, -p.y);
		synchronized (lines) {
			for (Line l : lines) {
				clip.setColor(l.color);
				clip.drawLine(pixel(p.x + (l.x1 - x0) * sx), pixel(bottom - (l.y1 - y0) * sy),
						pixel(p.x + (l.x2 - x0) * sx), pixel(bottom - (l.y2 - y0) * sy));
			}
		}
		clip.dispose();
	}

	private static int pixel(double v) {
		return (int) Math.round(Math.max(-1e6, Math.min(1e6, v)));
	}
}
