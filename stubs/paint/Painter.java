// Replacement written for this project of the simulation library's Painter.
package paint;

import java.awt.Color;

import widgets.Diagram;

/**
 * A pen on a Diagram, in the diagram's axis units. The lines go to the diagram, which keeps them
 * until it is cleared. Safe to use from model threads.
 */
public class Painter {

	private final Diagram diagram;
	private volatile Color color = Color.red;
	private float penX;
	private float penY;

	public Painter(Diagram diagram) {
		this.diagram = diagram;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public synchronized void placeToXY(float x, float y) {
		penX = x;
		penY = y;
	}

	public synchronized void drawToXY(float x, float y) {
		diagram.addLine(penX, penY, x, y, color);
		penX = x;
		penY = y;
	}
}
