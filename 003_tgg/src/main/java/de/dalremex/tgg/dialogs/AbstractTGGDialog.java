package de.dalremex.tgg.dialogs;

import de.uni_paderborn.fujaba.gui.AbstractDialog;
import de.uni_paderborn.fujaba.metamodel.common.FElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Base dialog with a white title and description header, then separators around the content panel.
 * Subclasses supply that panel through createDialogPanel.
 */
public abstract class AbstractTGGDialog extends AbstractDialog
  {
    /**
     * The main panel.
     */
    private JPanel panel;

    /**
     * The panel with title and description.
     */
    private JPanel descriptionPanel;

    /**
     * The title label.
     */
    private JLabel titleLabel;

    /**
     * The title.
     */
    private String title;

    /**
     * The description.
     */
    private String desc;

    /**
     * The description label.
     */
    private JLabel descLabel;

    /**
     * The dialog panel.
     */
    private JPanel dialogPanel;

    /**
     * The width of this panel.
     */
    private int dialogWidth = 250;

    /**
     * Constructs a new dialog.
     * @param   parent  The parent frame.
     * @param   modal   If <code>true</code> the dialog will be modal.
     */
    public AbstractTGGDialog(JFrame parent, boolean modal,
        String titleString, String description)
      {
        super(parent, modal);
        setSize(400, 400);
        setResizable(false);
        // At this point descriptionPanel is still null, so only the fields are stored. The labels
        // are created from them later in createMainPanel.
        setTitleString(titleString);
        setDescription(description);
      }

    /**
     * Constructs a new dialog.
     * @param   parent  The parent frame.
     * @param   modal   If <code>true</code> the dialog will be modal.
     * @param   decl    The decl element to be edited by this dialog.
     */
    public AbstractTGGDialog(JFrame parent, boolean modal,
        FElement decl, String titleString, String description)
      {
        // The decl argument is neither stored nor used here.
        super(parent, modal);
        setSize(400, 400);
        setResizable(false);
        setTitleString(titleString);
        setDescription(description);
      }

    /**
     * Creates the panel of the dialog.
     */
    protected JPanel createMainPanel()
      {
        // the main panel contains a description and another panel
        panel = new JPanel();
        descriptionPanel = new JPanel();
        // One GridBagLayout instance is shared by both panels. Constraints are kept per component,
        // so every component is added through addComponent.
        GridBagLayout gridBag = new GridBagLayout();
        panel.setLayout(gridBag);
        descriptionPanel.setLayout(gridBag);
        descriptionPanel.setBackground(Color.WHITE);
        descriptionPanel.setOpaque(true);

        // the title and description have to be created
        titleLabel = new JLabel(title);
        descLabel = new JLabel(desc);
        int insetTitle = 15;
        int insetDesc = 30;
        // The title's extra width comes from dialogWidth. Changing it with setDialogWidth only
        // affects panels built after the change.
        int ipadxTitle = dialogWidth;
        int ipadxInput = 0;
        // A grid width of GridBagConstraints.REMAINDER ends each component's row, so the parts
        // stack vertically.
        addComponent(descriptionPanel, gridBag, titleLabel,
            0, 0, GridBagConstraints.REMAINDER, 1,
            1.0, 1.0, ipadxTitle,
            5, insetTitle, 0, insetTitle);
        addComponent(descriptionPanel, gridBag, descLabel,
            0, 1, GridBagConstraints.REMAINDER, 1,
            1.0, 1.0, ipadxTitle,
            3, insetDesc, 5, insetDesc);

        // some separators are also needed
        JSeparator separator1 = new JSeparator();
        JSeparator separator2 = new JSeparator();
        addComponent(panel, gridBag, descriptionPanel,
            0, 0, GridBagConstraints.REMAINDER, 1,
            1.0, 1.0, ipadxInput,
            0, 0, 0, 0);
        addComponent(panel, gridBag, separator1,
            0, 1, GridBagConstraints.REMAINDER, 1,
            1.0, 1.0, ipadxInput,
            0, insetDesc, 0, insetDesc);
        // dialogPanel has to be assigned before this runs, otherwise a null component would be
        // added. createUserInterface takes care of that.
        addComponent(panel, gridBag, dialogPanel,
            0, 2, GridBagConstraints.REMAINDER, 1,
            1.0, 1.0, ipadxInput,
            0, insetDesc, 0, insetDesc);
        addComponent(panel, gridBag, separator2,
            0, 3, GridBagConstraints.REMAINDER, 1,
            1.0, 1.0, ipadxInput,
            0, insetDesc, 0, insetDesc);
        return panel;
      }

    protected void createUserInterface()
      {
        // The subclass panel is built first so that it is ready when createMainPanel places it in
        // row 2.
        dialogPanel = createDialogPanel();
        super.createUserInterface();
      }

    /**
     * Creates the dialog panel.
     * @return The dialog panel.
     */
    protected abstract JPanel createDialogPanel();

    /**
     * @return Returns the title.
     */
    public String getTitleString()
      {
        return title;
      }

    /**
     * @return Returns the desc.
     */
    public String getDescription()
      {
        return desc;
      }

    /**
     * @param   t   The title.
     */
    public void setTitleString(String t)
      {
        this.setTitle(t);
        title = t;
        // Before createMainPanel runs, the labels do not exist. Only the title field is set, and
        // the label picks it up when it is created.
        if (descriptionPanel != null)
          {
            titleLabel.setText(t);
            descriptionPanel.revalidate();
          }
      }

    /**
     * @param   d   The Description.
     */
    public void setDescription(String d)
      {
        desc = d;
        if (descriptionPanel != null)
          {
            descLabel.setText(d);
            descriptionPanel.revalidate();
          }
      }

    /**
     * @return Returns the dialogWidth.
     */
    public int getDialogWidth()
      {
        return dialogWidth;
      }

    /**
     * @param   w   The dialogWidth to set.
     */
    public void setDialogWidth(int w)
      {
        // Read only when createMainPanel runs, so it must be set before the interface is built to
        // have an effect.
        dialogWidth = w;
      }

    /**
     * Adds a component to a container and associates it with a GridBagLayout.
     * @param   cont         The container to which the component should be added.
     * @param   gbl          The layout for the component.
     * @param   c            The component that should be added.
     * @param   x            The grid x.
     * @param   y            The grid y.
     * @param   width        How much space should be used horizontally?
     * @param   height       How much space should be used vertically?
     * @param   weightx      The horizontal weight.
     * @param   weighty      The vertical weight.
     * @param   ipadx        The internal horizontal padding.
     * @param   t            The top inset.
     * @param   l            The left inset.
     * @param   b            The bottom inset.
     * @param   r            The right inset.
     */
    protected static void addComponent(Container cont, GridBagLayout gbl,
        Component c, int x, int y, int width, int height,
        double weightx, double weighty, int ipadx, int t, int l, int b, int r)
      {
        GridBagConstraints gbc = new GridBagConstraints();
        // BOTH makes every component stretch to fill its cell. The insets are in pixels, in the
        // order top, left, bottom, right.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = height;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.ipadx = ipadx;
        gbc.insets = new Insets(t, l, b, r);
        gbl.setConstraints(c, gbc);
        cont.add(c);
      }
  }
