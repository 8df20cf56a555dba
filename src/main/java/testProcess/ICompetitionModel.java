/*
 * Contract for building competition teams and starting them with a visual part.
 */
package testProcess;

public interface ICompetitionModel {

	void createTeamsAndStart(IVisualPart vPart);

}
