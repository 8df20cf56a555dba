/*
 * A numbered, coloured team holding a member list and a visual part.
 */
package testProcess;

import java.awt.Color;
import java.util.List;

public interface ITeam {

	int getTeamNumber();
	void setTeamNumber(int number);

	Color getTeamColor();
	void setTeamColor(Color color);

	void setUI(IVisualPart UI);

	List<ITeamMember> getMemberList();

}
