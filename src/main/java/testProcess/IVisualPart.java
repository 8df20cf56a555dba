/*
 * Supplies task, team and member counts, a random source, and callbacks for drawing and printing
 * results.
 */
package testProcess;

import rnd.Randomable;

public interface IVisualPart {

	int nTask();

	int nTeam();

	int nTeamMember();

	Randomable random();

	void drawGamerTaskReady(ITeamMember member, double time);

	void drawComleteStage(ITeam team, int stageNumber, double time);

	void printTeamResult(ITeam team);

}
