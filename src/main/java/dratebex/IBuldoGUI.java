/*
 * Settings the model and actors read from the user interface: heap and body sizes, lorry count, a
 * random generator for each actor's delays, the four diagrams drawn in Test mode, and the chosen
 * regression dependency.
 */
package dratebex;

import rnd.Randomable;

import widgets.Diagram;

public interface IBuldoGUI {

	public double getHeepMaxSize();

	public double getBodySize();

	public int getNLorry();

	public Randomable getRndLoader();

	public Randomable getRndLorry();

	public Randomable getRndBuldo();

	public Diagram getDiagramHeep();

	public Diagram getDiagramToLoader();

	public Diagram getDiagramWayFrom();

	public Diagram getDiagramWayTo();

	public String getNameRegresDependency();
	public Boolean getProtocolToConcole();
	
}
