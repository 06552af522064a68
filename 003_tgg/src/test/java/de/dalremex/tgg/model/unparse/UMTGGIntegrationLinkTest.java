/*
 * Renders an integration link through UMTGGIntegrationLink into a panel, then checks its labels,
 * its line colour and its compound border. The same component is checked after each modifier or
 * type change, so each setter must update the border of the panel already built. It ends by
 * checking that a left-side source survives setting a map-side target.
 */
package de.dalremex.tgg.model.unparse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.uni_paderborn.fujaba.fsa.FSAObject;
import de.uni_paderborn.fujaba.fsa.FSAPanel;
import de.uni_paderborn.fujaba.fsa.swing.JLine;
import de.uni_paderborn.fujaba.fsa.swing.border.AbstractColorBorder;
import de.uni_paderborn.fujaba.fsa.swing.border.CrossBorder;
import de.uni_paderborn.fujaba.fsa.swing.border.HexagonBorder;
import de.uni_paderborn.fujaba.fsa.swing.border.SetBorder;
import de.uni_paderborn.fujaba.fsa.swing.border.TextBorder;
import de.uni_paderborn.fujaba.preferences.ColorsPreferences;
import de.dalremex.tgg.TGGTestCase;
import de.dalremex.tgg.model.TGGIntegrationLink;
import de.dalremex.tgg.model.TGGObject;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

import org.junit.Test;

public class UMTGGIntegrationLinkTest extends TGGTestCase
{
    @Test
    public void figureShowsNameAndTypeWithTwoLinesAndItsBorderFollowsModifierAndType()
    {
        TGGIntegrationLink link = project.getFromFactories(TGGIntegrationLink.class).create();
        link.setName("l");
        link.setInstanceOf(assoc(type("A"), "bs", type("B")));
        link.setModifier(2);
        // The figure is created inside this parent, and the line colour assertion below searches
        // the parent's component rather than the link's panel.
        FSAPanel parent = new FSAPanel(diagram, "diagram", null);
        JComponent panel = new UMTGGIntegrationLink().create(parent, link).getJComponent();

        // Labels are found by their order inside the panel: index 0 carries the link's name and
        // index 2 the association name "bs".
        assertEquals("l", find(panel, JLabel.class, 0).getText());
        assertEquals("bs", find(panel, JLabel.class, 2).getText());
        assertEquals(ColorsPreferences.get().CREATION, find(parent.getJComponent(), JLine.class, 1).getForeground());
        // With modifier 2 and the default type, the border is a hexagon under a «create»
        // stereotype, and both are drawn in the CREATION colour.
        assertBorder(panel, "\u00abcreate\u00bb", HexagonBorder.class, ColorsPreferences.get().CREATION);

        link.setType(3);
        // Changing only the type swaps the inner border class; the stereotype and its colour stay
        // as the modifier left them.
        assertBorder(panel, "\u00abcreate\u00bb", SetBorder.class, ColorsPreferences.get().CREATION);
        link.setModifier(1);
        assertBorder(panel, "\u00abdelete\u00bb", SetBorder.class, ColorsPreferences.get().DELETION);
        link.setModifier(0);
        link.setType(1);
        // Modifier 0 leaves no stereotype border, so the expected text is null, while type 1 alone
        // sets the OPTIONAL colour.
        assertBorder(panel, null, HexagonBorder.class, ColorsPreferences.get().OPTIONAL);
        link.setType(2);
        // Type 2 nests a second compound border inside the first: a hexagon outside and a cross in
        // the default foreground colour inside.
        CompoundBorder inner = (CompoundBorder) ((CompoundBorder) panel.getBorder()).getInsideBorder();
        assertTrue(inner.getOutsideBorder() instanceof HexagonBorder);
        assertEquals(FSAObject.COLOR_FOREGROUND, ((CrossBorder) inner.getInsideBorder()).getBorderColor());

        // a left object at the source end keeps it when a map object becomes the target
        TGGObject left = object("a", type("A"), TGGObject.SIDE_LEFT, 0);
        TGGObject map = object("c", type("C"), TGGObject.SIDE_MAP, 0);
        link.setSource(left);
        link.setTarget(map);
        assertSame(left, link.getSource());
        assertSame(map, link.getTarget());
    }

    /**
     * The panel's border must be a CompoundBorder whose outside is a TextBorder or null and whose
     * inside is an AbstractColorBorder; otherwise the casts fail the test.
     */
    private static void assertBorder(JComponent panel, String text, Class inner, Color color)
    {
        CompoundBorder border = (CompoundBorder) panel.getBorder();
        Border outside = border.getOutsideBorder();
        // A null outside border means no stereotype, which is compared as null text.
        assertEquals(text, outside == null ? null : ((TextBorder) outside).getText());
        assertEquals(inner, border.getInsideBorder().getClass());
        assertEquals(color, ((AbstractColorBorder) border.getInsideBorder()).getBorderColor());
        if (outside != null)
        {
            assertEquals(color, ((TextBorder) outside).getBorderColor());
        }
    }
}
