/*
 * Builds the diagram view for a TGGIntegrationLink and keeps it in step with the model. create
 * assembles a separated panel with a hexagon border, a title showing the link name and ":" plus
 * its association name, and two bend lines from the panel to the link's source and target objects.
 * setBorder then turns the link's modifier and type into a stack of borders. A BorderUpdater calls
 * setBorder again whenever one of the link's watched properties changes. create must run setBorder
 * once itself, because the listener only reacts to later changes.
 */
package de.dalremex.tgg.model.unparse;

import de.uni_paderborn.fujaba.fsa.FSABendLine;
import de.uni_paderborn.fujaba.fsa.FSAGrab;
import de.uni_paderborn.fujaba.fsa.FSALabel;
import de.uni_paderborn.fujaba.fsa.FSAObject;
import de.uni_paderborn.fujaba.fsa.FSAPanel;
import de.uni_paderborn.fujaba.fsa.FSAPolyLine;
import de.uni_paderborn.fujaba.fsa.FSASeparatedPanel;
import de.uni_paderborn.fujaba.fsa.FSATextFieldLabel;
import de.uni_paderborn.fujaba.fsa.FSAUnderlinedObject;
import de.uni_paderborn.fujaba.fsa.listener.ArrowMoveListener;
import de.uni_paderborn.fujaba.fsa.listener.AscendDescendMouseHandler;
import de.uni_paderborn.fujaba.fsa.listener.BorderHighlighter;
import de.uni_paderborn.fujaba.fsa.listener.ComponentBorderListener;
import de.uni_paderborn.fujaba.fsa.listener.ComponentCursorListener;
import de.uni_paderborn.fujaba.fsa.listener.DoubleClickMouseListener;
import de.uni_paderborn.fujaba.fsa.listener.DragMouseListener;
import de.uni_paderborn.fujaba.fsa.listener.ForegroundHighlighter;
import de.uni_paderborn.fujaba.fsa.listener.GrabMouseListener;
import de.uni_paderborn.fujaba.fsa.listener.LineBendHighlighter;
import de.uni_paderborn.fujaba.fsa.listener.SelectionListenerHelper;
import de.uni_paderborn.fujaba.fsa.listener.SelectionMouseListener;
import de.uni_paderborn.fujaba.fsa.listener.SelectionPropagationListener;
import de.uni_paderborn.fujaba.fsa.listener.VisibilityHighlighter;
import de.uni_paderborn.fujaba.fsa.swing.ColumnRowLayout;
import de.uni_paderborn.fujaba.fsa.swing.HexagonGrabLayouter;
import de.uni_paderborn.fujaba.fsa.swing.JGrab;
import de.uni_paderborn.fujaba.fsa.swing.JLine;
import de.uni_paderborn.fujaba.fsa.swing.border.AbstractColorBorder;
import de.uni_paderborn.fujaba.fsa.swing.border.CrossBorder;
import de.uni_paderborn.fujaba.fsa.swing.border.HexagonBorder;
import de.uni_paderborn.fujaba.fsa.swing.border.SetBorder;
import de.uni_paderborn.fujaba.fsa.swing.border.TextBorder;
import de.uni_paderborn.fujaba.fsa.unparse.AbstractUnparseModule;
import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;
import de.uni_paderborn.fujaba.fsa.update.AbstractUpdater;
import de.uni_paderborn.fujaba.fsa.update.ColorToModifierTranslator;
import de.uni_paderborn.fujaba.fsa.update.LogicFsaTranslator;
import de.uni_paderborn.fujaba.fsa.update.LogicToFsaUpdater;
import de.uni_paderborn.fujaba.fsa.update.Translator;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.preferences.ColorsPreferences;
import de.dalremex.tgg.model.TGGIntegrationLink;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

/**
 * This creator wraps elements of a tgg link for an integration rule.
 *
 */
public class UMTGGIntegrationLink extends AbstractUnparseModule
{
	/**
	* This method wraps elements of a tggintegration link. The border is kept
	* up to date by a BorderUpdater registered with the link.
	* @pre true
	* @post true
	*/
	public FSAObject create(FSAObject parent, LogicUnparseInterface incr)
	{
		// The cast means create only accepts TGGIntegrationLink instances; any other
		// LogicUnparseInterface throws a ClassCastException here.
		TGGIntegrationLink tggIntegrationLink = (TGGIntegrationLink) incr;

		Color linkBackground =  Color.WHITE;
		FSASeparatedPanel panel =
			new FSASeparatedPanel(
				tggIntegrationLink,
				getMainFsaName(),
				parent.getJComponent(),
				false);
		// This plain black hexagon is only the starting border; setBorder replaces it a few lines
		// below with one built from the link's modifier and type.
		panel.setBorder(new HexagonBorder(Color.BLACK, Color.WHITE));
		
		panel.setBackground(linkBackground);
			
		HexagonGrabLayouter.get().registerLayouterWithJComponent(
			panel.getJComponent());
		JComponent jPanel = panel.getJComponent();

		// mouse input stuff
		jPanel.addKeyListener(ArrowMoveListener.get());

		// All mouse handlers go through AscendDescendMouseHandler rather than being added to the
		// component directly, and the same shared listener instances are reused for every link
		// panel.
		AscendDescendMouseHandler.addMouseInputListener(jPanel, ComponentCursorListener.get());
		AscendDescendMouseHandler.addMouseInputListener(jPanel, ComponentBorderListener.get());
		AscendDescendMouseHandler.addMouseInputListener(jPanel, SelectionMouseListener.get());
		AscendDescendMouseHandler.addMouseInputListener(jPanel, DragMouseListener.get());
		AscendDescendMouseHandler.addMouseInputListener(jPanel, DoubleClickMouseListener.get());

		// selection listener stuff
		SelectionListenerHelper.addSelectionListener(jPanel, BorderHighlighter.get());
		// The panel is also added as a selection listener for ArrowMoveListener, which already
		// receives its key events above.
		SelectionListenerHelper.addSelectionListener(jPanel, ArrowMoveListener.get());

		// sets border according to current values i.e. delete or create, single or set or such
		setBorder(tggIntegrationLink, panel);

		// The updater is created after the first setBorder call, so the panel starts with the
		// right border and is then redrawn on changes to modifier, type, negative or parameter.
		BorderUpdater borderUpdater = new BorderUpdater(panel);
		tggIntegrationLink.addPropertyChangeListener("modifier", borderUpdater);
		tggIntegrationLink.addPropertyChangeListener("type", borderUpdater);
		tggIntegrationLink.addPropertyChangeListener("negative", borderUpdater);
		tggIntegrationLink.addPropertyChangeListener("parameter", borderUpdater);

		// This inner panel centers the title inside the hexagon; it is not opaque so the white
		// panel background shows around the text.
		FSAPanel tmpPanel =
			new FSAPanel(tggIntegrationLink, "link",panel.getJComponent());
		tmpPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		tmpPanel.setOpaque(false);

		// create title panel
		FSAUnderlinedObject titlePanel =
			new FSAUnderlinedObject(tggIntegrationLink, "titlePanel",tmpPanel.getJComponent());
		// Name label and type panel share a two-column row layout, underlined with three pixels of
		// bottom inset, giving a line such as "name :Assoc".
		titlePanel.setLayout(new ColumnRowLayout(2, 0));
		titlePanel.setLineInsets(new Insets(0, 0, 3, 0));
		titlePanel.setUnderlined(true);
		titlePanel.setOpaque(false);
		FSATextFieldLabel nameLabel =
			new FSATextFieldLabel(tggIntegrationLink, "name", titlePanel.getJComponent());
		// The default updater binds the label to the link's "name" property;
		// TGGIntegrationLink.setName fires a change only when the value really differs, so equal
		// names cause no repaint.
		nameLabel.addToUpdater(nameLabel.createDefaultUpdater());
		nameLabel.setOpaque(false);
		nameLabel.setBold(true);
		FSAPanel typePanel =
			new FSAPanel(tggIntegrationLink, "linkTypePanel",titlePanel.getJComponent());
		typePanel.setLayout(new ColumnRowLayout(0, 0));
		typePanel.setOpaque(false);
		typePanel.setBold(true);
		FSALabel colonLabel =
			new FSALabel(tggIntegrationLink, "colon", typePanel.getJComponent());
		colonLabel.setText(":");
		colonLabel.setOpaque(false);
		colonLabel.setBold(true);
		FSALabel typeLabel =
			new FSALabel(tggIntegrationLink, "instanceOf",typePanel.getJComponent());
		typeLabel.setOpaque(false);
		typeLabel.setBold(true);
		// UpDater for type
		AbstractUpdater typeLabelUpdater = new LogicToFsaUpdater();
		// The type label follows "instanceOf": the translator shows the FAssoc's name, and an
		// empty string when it is null, so a link with no association displays only the colon.
		typeLabelUpdater.setLogicObject(tggIntegrationLink);
		typeLabelUpdater.setLogicAttrName("instanceOf");
		typeLabelUpdater.setFsaAttrName("text");
		typeLabelUpdater.setTranslator(new Translator()
		{
			public Object translateFsaToLogic(Object value)
			{
				// the label is read-only
				return null;
			}

			public Object translateLogicToFsa(Object value)
			{
				if (value == null) return "";
				return ((FElement) value).getName();
			}
		});
		typeLabel.addToUpdater(typeLabelUpdater);

		// The separator splits the title from the rest of the separated panel.
		panel.addSeparator();

		// Each call adds its own line whose start grab is this panel, so a link is drawn as the
		// hexagon with one line to each end object.
		createLine(parent, tggIntegrationLink, panel, "source");
		createLine(parent, tggIntegrationLink, panel, "target");

		return panel;
	}

	/**
	* Updates the border according to current value of model
	* @pre true
	* @post true
	*/
	public void setBorder(TGGIntegrationLink object, FSASeparatedPanel objectPanel)
	{
		// A null link or panel is ignored, which keeps the method harmless when BorderUpdater
		// fires for a panel that no longer exists.
		if (object != null && objectPanel != null)
		{
			Color innerBorderColor = FSAObject.COLOR_FOREGROUND;
			Color textBorderColor = FSAObject.COLOR_FOREGROUND;
			Border innerBorder = null;
			Border textBorder = null;
			String sideLabel = null;
			String paramText = " ";
			
			// The modifier chooses the label and the color: 1 uses the deletion color and
			// «delete», 2 uses the creation color and «create», and any other value leaves no text
			// border and the default foreground color.
			int modifier = object.getModifier();			
			switch (modifier)
			{
				case 0:
				{
					if (sideLabel != null)
					{
						textBorder = new TextBorder(textBorderColor,sideLabel + paramText );
					}
					break;
				}
				case 1:
				{
					textBorderColor = ColorsPreferences.get().DELETION;
					innerBorderColor = ColorsPreferences.get().DELETION;

					// For example, modifier 1 gives a «delete» text border and a hexagon, both
					// drawn in ColorsPreferences DELETION.
					String kindText = "\u00abdelete\u00bb";
					if (sideLabel != null)
					{
						kindText += ' ';
						kindText += sideLabel + paramText;
					}
					textBorder = new TextBorder(textBorderColor, kindText);
					break;
				}

				case 2:
				{
					textBorderColor = ColorsPreferences.get().CREATION;
					innerBorderColor = ColorsPreferences.get().CREATION;

					String kindText = "\u00abcreate\u00bb";
					if (sideLabel != null)
					{
						kindText += ' ';
						kindText += sideLabel + paramText;					
					}
					textBorder = new TextBorder(textBorderColor, kindText);
					break;
				}

				default:
				{
					textBorder = null;
				}
			}

			// The hexagon is built with the modifier color before the type switch, so each type
			// case can recolor it, wrap it, or replace it.
			innerBorder = new HexagonBorder(innerBorderColor, Color.white);
			HexagonGrabLayouter.get().registerLayouterWithJComponent(
					objectPanel.getJComponent());

			// set additional border according to association type
			int type = object.getType();

			// Type 1 only recolors, type 2 adds a cross on top of the hexagon, and type 3 swaps
			// the hexagon for a set border; other values keep the plain hexagon.
			switch (type)
			{
				case 1:
				{
					// color only
					innerBorderColor = ColorsPreferences.get().OPTIONAL;

					// The OPTIONAL color is applied only if the border is an AbstractColorBorder;
					// otherwise the border keeps its modifier color.
					if (innerBorder instanceof AbstractColorBorder)
					{
						((AbstractColorBorder) innerBorder).setBorderColor(innerBorderColor);
					}
					break;
				}

				case 2:
				{
					// The cross uses the modifier color, so modifier 2 with type 2 draws a hexagon
					// and a cross, both in the CREATION color.
					innerBorder =
						new CompoundBorder(innerBorder, new CrossBorder(innerBorderColor));
					break;
				}

				case 3:
				{
					// Type 3 drops the hexagon altogether, leaving a SetBorder in the modifier
					// color, for example CREATION when the modifier is 2.
					innerBorder = new SetBorder(innerBorderColor);
					break;
				}
				
			}
			// When textBorder is null, Swing's CompoundBorder simply draws the inner border alone,
			// so modifiers without a label still show a valid border.
			CompoundBorder compoundBorder = new CompoundBorder(textBorder, innerBorder);
			objectPanel.setBorder(compoundBorder);
		}
	}

	/**
	* creates a line between the link panel and its source or target object,
	* colored according to the modifier.
	* @pre true
	* @post true
	*/
	private void createLine(FSAObject parent, TGGIntegrationLink tggIntegrationLink,
		FSASeparatedPanel panel, String sourceOrTarget)
	{
		// bend line
		FSABendLine fsaBendLine =
			new FSAPolyLine(tggIntegrationLink,
				                getMainFsaName() + ".line." + sourceOrTarget,
				                FSAObject.getJComponent(parent));

		// The line is registered for highlighting, bend highlighting and selection propagation,
		// and the same selection mouse listener as the panel is added.
		JLine jBendLine = (JLine) fsaBendLine.getJComponent();
		SelectionListenerHelper.addSelectionListener(jBendLine, ForegroundHighlighter.get());
		SelectionListenerHelper.addSelectionListener(jBendLine, LineBendHighlighter.get());
		SelectionListenerHelper.addSelectionListener(
			jBendLine,
			SelectionPropagationListener.get(2));
		AscendDescendMouseHandler.addMouseInputListener(
			jBendLine,
			SelectionMouseListener.get());

		// start bend
		// currently component is a Grab
		FSAGrab startGrab =
			new FSAGrab(tggIntegrationLink, "startGrab." + sourceOrTarget, FSAObject.getJComponent(parent));
		JGrab jStartGrab = (JGrab) startGrab.getJComponent();
		// The start grab is tied to the link panel, so this end of the line follows the hexagon
		// when it moves; the grab is invisible until a highlighter changes that.
		startGrab.setTarget(panel);
		startGrab.setOpaque(false);
		startGrab.setVisible(false);
		fsaBendLine.setStartBend(startGrab);
		SelectionListenerHelper.addSelectionListener(jStartGrab, ForegroundHighlighter.get());
		SelectionListenerHelper.addSelectionListener(jStartGrab, VisibilityHighlighter.get());
		AscendDescendMouseHandler.addMouseInputListener(jStartGrab, GrabMouseListener.get());

		// end bend
		// currently component is a Grab
		FSAGrab endGrab =
			new FSAGrab(tggIntegrationLink, "exitGrab." + sourceOrTarget, FSAObject.getJComponent(parent));
		JGrab jEndGrab = (JGrab) endGrab.getJComponent();
		// The end grab's target comes from the link's "source" or "target" attribute;
		// TGGIntegrationLink's setters store a left-side object at the source end and any other
		// side at the target end.
		AbstractUpdater updater = new LogicToFsaUpdater();
		Translator translator = new LogicFsaTranslator(fsaBendLine, 1);
		updater.setTranslator(translator);
		updater.setLogicAttrName(sourceOrTarget);
		updater.setFsaAttrName("target");
		updater.setLogicObject(tggIntegrationLink);
		endGrab.addToUpdater(updater);
		endGrab.setOpaque(false);
		endGrab.setVisible(false);
		fsaBendLine.setEndBend(endGrab);
		SelectionListenerHelper.addSelectionListener(jEndGrab, ForegroundHighlighter.get());
		SelectionListenerHelper.addSelectionListener(jEndGrab, VisibilityHighlighter.get());
		AscendDescendMouseHandler.addMouseInputListener(jEndGrab, GrabMouseListener.get());

		// The line's foreground color comes from the modifier through ColorToModifierTranslator,
		// so both lines change color together with the border.
		AbstractUpdater updaterModifierLine = new LogicToFsaUpdater();
		updaterModifierLine.setTranslator(ColorToModifierTranslator.get());
		updaterModifierLine.setLogicObject(tggIntegrationLink);
		updaterModifierLine.setLogicAttrName("modifier");
		updaterModifierLine.setFsaAttrName("foreground");
		fsaBendLine.addToUpdater(updaterModifierLine);

		// The modifier label is placed on the line component itself, not on the panel.
		FSATextFieldLabel fsaModifierLabel =
			new FSATextFieldLabel(tggIntegrationLink, "modifier", jBendLine);
		fsaModifierLabel.setOpaque(false);
	}

	/**
	 * Keeps the panel it redraws and, on a matching property change, calls the outer setBorder
	 * with the link that sent the event.
	 */
	private class BorderUpdater implements PropertyChangeListener
	{

		FSASeparatedPanel objectPanel;

		public void propertyChange(PropertyChangeEvent evt)
		{
			String propertyName = evt.getPropertyName();
			// One listener is registered under several property names, so it checks the name again
			// before rebuilding the border.
			if	(
					"modifier".equals(propertyName)
					|| "type".equals(propertyName)
					|| "negative".equals(propertyName)
					|| "side".equals(propertyName)
					|| "parameter".equals(propertyName)
					)
			{
				// The event source is cast back to the link, so this listener assumes it is only
				// registered on TGGIntegrationLink objects, as create does.
				TGGIntegrationLink object = (TGGIntegrationLink) evt.getSource();
				setBorder(object, objectPanel);
			}
		}

		BorderUpdater(FSASeparatedPanel objectPanel)
		{
			this.objectPanel = objectPanel;
		}
	}

}
