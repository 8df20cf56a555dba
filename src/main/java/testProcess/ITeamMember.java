/*
 * A team member linked to a team, a visual part and stage completion.
 */
package testProcess;

public interface ITeamMember {

	int getN();

	int getNumber();

	ITeam getTeam();
	void setTeam(ITeam team);

	void setCompleteStage(boolean val);
	void setUI(IVisualPart UI);

}
