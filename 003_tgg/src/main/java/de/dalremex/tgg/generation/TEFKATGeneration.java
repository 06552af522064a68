/*
 * Writes TGG diagrams out as TEFKAT transformation rules in a single text file. generateTGGRules
 * opens the output file and puts a fixed TRANSFORMATION and IMPORT header into a StringBuffer. It
 * then hands either the given diagram or each TGGDiagram of the current project to createRules,
 * which gathers the rule's parameters and calls createRule once. createRule sorts the diagram's
 * objects, attribute constraints, side constraints and links into clause lists in separate passes
 * over the diagram's elements, then appends the RULE, FORALL, WHERE, MAKE, SET, LINKING and WITH
 * text to the shared buffer. The buffer reaches the file in one write, after every rule has been
 * built.
 */
package de.dalremex.tgg.generation;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;
import de.dalremex.tgg.model.TGGSideConstraint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TEFKATGeneration
        implements GenerationStrategy {
    /**
     * Bit flags for rule sides, each a distinct power of two so they can be OR'd together; for
     * example LEFT | RIGHT is 5, the value createRule compares against for constraints of rule
     * side 8.
     */
    private final static transient int LEFT = 1;
    private final static transient int RIGHT = 4;
    private final static transient int MAP = 2;

    public static final String TEFKAT_GENERATION_PACKAGE =
            "de.dalremex.tgg.generatedcode.TEFKAT";

    private File path;

    public TEFKATGeneration() {
    }

    public String getStrategyName() {
        return "TEFKATGeneration";
    }

    public String toString() {
        return getStrategyName();
    }

    /**
     * Passing null writes the rules of every TGGDiagram in the current project rather than those
     * of a single diagram.
     */
    public void execute(TGGDiagram currentDiagram) {

        generateTGGRules(currentDiagram);
    }

    public void generateTGGRules(TGGDiagram tggDiag) {
        // The system property "tefkat.file" names the rule file, without its ".qvt" ending.
        String fileName = System.getProperty("tefkat.file",
                "C:\\Daten\\Programmieren\\EclipseWorkspace\\TefkatTest\\transformations\\uml2rel");
        FileOutputStream outFile = null;
        FileChannel outChannel = null;
        StringBuffer fileContext=null;
        try {
            // Opening the stream creates the file or truncates an existing one, so a previous rule
            // file is replaced, not appended to; if the file can't be opened the method returns
            // before any rule is built.
            outFile = new FileOutputStream(new File(fileName+".qvt"));
            outChannel = outFile.getChannel();
            fileContext=new StringBuffer("");
        } catch (FileNotFoundException e) {
            System.out.println("The file " + fileName + " is not found!");
            System.err.println(e.getMessage());
            e.printStackTrace(System.err);
            return;
        }
        try {
            // The header is written once per file, ahead of all rules, so the rules of several
            // diagrams share it.
            fileContext.append("TRANSFORMATION test: uml -> rel\nIMPORT platform:/resource/TefkatTest/models/UMLRelationalTracking.ecore\n" );
            // A null diagram means the rules of every TGGDiagram among the current project's model
            // root nodes are written, one after the other.
            if (tggDiag != null) {
                createRules(tggDiag, fileContext);
            } else {
                Iterator iter = FrameMain.get().getCurrentProject().iteratorOfModelRootNodes();
                while (iter.hasNext()) {
                    Object diagram = iter.next();
                    if (diagram instanceof TGGDiagram) {
                        createRules((TGGDiagram) diagram, fileContext);
                    }
                }
            }

            // The text is encoded with the platform default charset and written only here, once
            // every rule is in the buffer; an IOException prints a message, and the finally block
            // still closes the stream.
            outChannel.write(ByteBuffer.wrap(fileContext.toString().getBytes()));
        } catch (IOException e1) {
            System.out.println("Error writing TEFKAT document to channel!");
            System.err.println(e1.getMessage());
            e1.printStackTrace(System.err);
            return;
        } finally {
            try {
                // closing the stream closes its channel too
                outFile.close();
            } catch (IOException e2) {
                e2.printStackTrace(System.err);
            }
        }


    }

    /**
     * Spaces in the diagram name become underscores and Forward is appended, so a diagram named "A
     * To B" yields the rule A_To_BForward.
     */
    private void createRules(TGGDiagram tggDiag, StringBuffer fileContext) {
        String name = tggDiag.getName().replace(' ', '_');

        UMLClass cls = null;

        TreeSet inputParameters = getInputParameters(tggDiag);
        TGGObject outputParameter = getOutputParameter(tggDiag);

        // With noneFlag LEFT, left-side objects become FORALL variables and modified objects on
        // other sides become MAKE or LINKING targets; constraintFlag LEFT (not 2) sends modified
        // map-side objects to LINKING rather than MAKE.
        createRule(cls,name+"Forward", tggDiag, inputParameters, outputParameter,
                LEFT,LEFT,LEFT,fileContext);
    }

    public JPanel createIndividualDialogPanel() {
        JPanel panel = new JPanel();
        JLabel label = new JLabel("TEFKAT Generation");
        panel.add(label);
        return panel;
    }

    /**
     * Collects each TGGObject flagged as an input parameter. The TreeSet orders them by natural
     * ordering, so the objects must be mutually comparable, and objects that compare as equal are
     * kept only once.
     */
    public TreeSet getInputParameters(TGGDiagram tggDiag) {
        TreeSet parameters = new TreeSet();
        TGGObject tggObj = null;
        Iterator iter = tggDiag.iteratorOfElements();
        Object item = null;
        while (iter.hasNext()) {
            item = iter.next();
            if (item instanceof TGGObject) {
                tggObj = (TGGObject) item;
                if (tggObj.isUsedAsInputParameter()) {
                    parameters.add(tggObj);
                }
                tggObj = null;
            }
        }
        return parameters;
    }

    /**
     * Returns the first TGGObject in the diagram's element order that is flagged as an output
     * parameter. parameter is reset to null after each non-matching object, so a loop that ends
     * without a match returns null.
     */
    public TGGObject getOutputParameter(TGGDiagram tggDiag) {
        TGGObject parameter = null;
        Iterator iter = tggDiag.iteratorOfElements();
        Object item = null;
        while (iter.hasNext()) {
            item = iter.next();
            if (item instanceof TGGObject) {
                parameter = (TGGObject) item;
                if (parameter.isUsedAsOutputParameter()) {
                    break;
                } else {
                    parameter = null;
                }
            }
        }
        return parameter;
    }

    /**
     * Appends one TEFKAT rule for the diagram to fileContext. noneFlag picks which object sides
     * are matched (FORALL) rather than created, and a constraintFlag of 2 moves modified map-side
     * objects from LINKING to MAKE. The lists below decide the clause each element lands in; the
     * text is then emitted in fixed clause order, with each clause header written only when its
     * lists have entries.
     */
    public void createRule(UMLClass cls, String name,
                           TGGDiagram tggDiag, TreeSet inputParameters,
                           TGGObject outputParameter, int noneFlag,
                           int constraintFlag, int assignFlag,StringBuffer fileContext) {
        String modifyLinkName = new String("");
        TreeMap attrValueProxies = new TreeMap();
        boolean set = false;
        Iterator iter = tggDiag.iteratorOfElements();
        Object item = null;

        Collection tggForall=new ArrayList();
        Collection tggForallLinks=new ArrayList();
        Collection tggWhereCons=new ArrayList();
        Collection tggWhereLinks=new ArrayList();
        Collection tggWhereLinks2=new ArrayList();
        Collection tggMake=new ArrayList();
        Collection tggSetCons=new ArrayList();
        Collection tggSetLinks=new ArrayList();
        Collection tggLinking=new ArrayList();
        Collection tggWithCons=new ArrayList();
        Collection tggWithLinks=new ArrayList();

        /******** Step 1 Preprocessing: partition the TGGObjekts in forall- and meke objects*******************/
        iter = tggDiag.iteratorOfElements();
        while (iter.hasNext()) {
            item = iter.next();
            if (item instanceof TGGObject) {
                TGGObject tggObj = (TGGObject) item;
                // Only objects of type 0 are translated; any other type is reported on standard
                // output and left out of the rule.
                if (tggObj.getType()==0 ) {
                    /*** Determine whether the element belongs to domain specification or target of the generation ***/
                    boolean targetGen = false;
                    int ruleSide = tggObj.getSide();
                    // noneFlag is a bit mask of LEFT, MAP and RIGHT; object sides are 1 (left), 2 (map), 3 (right)
                    if ((((noneFlag & LEFT) != 0) && (ruleSide == TGGObject.SIDE_LEFT)) ||
                        (((noneFlag & RIGHT) != 0) && (ruleSide == TGGObject.SIDE_RIGHT)) ||
                        (((noneFlag & MAP) != 0) && (ruleSide == TGGObject.SIDE_MAP))) {
                        // Example with noneFlag LEFT (1): a left-side object gives 1 & LEFT != 0
                        // and is targetGen, while a right-side object gives 1 & RIGHT == 0 and is
                        // not.
                        targetGen = true;
                    }

                    //generate atributeValue="xxx" constraints
                    Iterator attrIter = tggObj.iteratorOfAttrs();

                    while (attrIter.hasNext()) {
                        UMLAttrExprPair attr = (UMLAttrExprPair) attrIter.next();
                       FFactory<TGGSideConstraint> sideFactory = attr.getProject().getFromFactories(TGGSideConstraint.class);

                        // For a modified object outside the targetGen sides, only qualifier 2
                        // attributes are used, as SET assignments, and on the map side only when
                        // constraintFlag is 2. Qualifier 1 attributes of such an object produce
                        // nothing, because the else-if below belongs to the outer condition.
                        if ((tggObj.getModifier() != 0) && (!targetGen)) {
                            if (attr.getQualifier() == 2) {
                                //Used as assignment rule
                                if ((tggObj.getSide() != TGGObject.SIDE_MAP) || (constraintFlag == 2)) {
                                    TGGSideConstraint constraint = sideFactory.create();
                                    // The constraint text joins the object text, a dot, the
                                    // attribute name, the operation text and the expression, with
                                    // no other separators.
                                    constraint.setText(tggObj.getText()+"."+
                                                            attr.getName()+
                                                            attr.getOperationText()+
                                                            attr.getExpression());
                                    tggSetCons.add(constraint);
                                }
                            }
                        } else if (attr.getQualifier() == 1) {

                            // Qualifier 1 attributes of unmodified or targetGen objects become
                            // WHERE conditions.
                            TGGSideConstraint constraint = sideFactory.create();
                            constraint.setText(tggObj.getText()+"."+
                                                    attr.getName()+
                                                    attr.getOperationText() +
                                                    attr.getExpression());

                            tggWhereCons.add(constraint);
                        }

                    }

                    // Placement of a modified object outside the targetGen sides: normally a
                    // map-side object becomes a LINKING entry and any other side is created in
                    // MAKE. With constraintFlag 2 this changes, so that map-side objects are
                    // created and objects on other sides only trigger an error message.
                    if ((tggObj.getModifier() != 0) && (!targetGen)) {

                        if ((tggObj.getSide() != TGGObject.SIDE_MAP) && (constraintFlag != 2)) {
                            tggMake.add(tggObj);
                        }

                        if ((tggObj.getSide() == TGGObject.SIDE_MAP) && (constraintFlag != 2)) {//reference update generation
                                tggLinking.add(tggObj);
                        }

                        if ((tggObj.getSide() != TGGObject.SIDE_MAP) && (constraintFlag == 2)) {
                            System.out.println("Error: Creation of the realtion rule");
                        }

                        if ((tggObj.getSide() == TGGObject.SIDE_MAP) && (constraintFlag == 2)) { // normal countergeneration
                            tggMake.add(tggObj);
                        }
                    } else {
                        // An unmodified targetGen object becomes a FORALL variable and an
                        // unmodified map-side object is matched through its links in WHERE; any
                        // other unmodified object lands in no list and appears nowhere in the
                        // rule.
                        if (targetGen) {
                            tggForall.add(tggObj);
                        } else if (ruleSide == TGGObject.SIDE_MAP) {
                            tggForallLinks.add(tggObj);
                        }
                    }

                } else {
                    System.out.println(
                            "Error: Creation of TEFKAT rule: Multi Objects and Negative Application Conditions are not suported by this translator version");
                }


            }
        }

        //partitioning Constraints in where, set and with Constraints
        iter = tggDiag.iteratorOfElements();
        while (iter.hasNext()) {
            item = iter.next();
            if (item instanceof TGGSideConstraint) {
                TGGSideConstraint tggCon = (TGGSideConstraint) item;
                // A constraint becomes a WHERE condition when its side equals noneFlag exactly, or
                // when its side is 8 and noneFlag is LEFT | RIGHT; because these are == tests, a
                // combined flag such as 5 does not match a LEFT constraint here.
                if (((tggCon.getRuleSide() == TGGSideConstraint.LEFT) && (noneFlag == LEFT)) || ((tggCon.getRuleSide() == TGGSideConstraint.RIGHT) && (noneFlag == RIGHT)) ||
                    ((tggCon.getRuleSide() == 8) && (noneFlag == (LEFT | RIGHT))))
                {
                    tggWhereCons.add(tggCon);
                } else if((tggCon.getRuleSide() == TGGSideConstraint.MAP) && (( noneFlag!=LEFT) || (noneFlag!=RIGHT))) {
                     // Map-side constraints are written under WITH in the LINKING part; any side 8
                     // constraint that is not a WHERE condition becomes a SET entry, and
                     // constraints matching none of these are printed and left out.
                     tggWithCons.add(tggCon);
                } else if((tggCon.getRuleSide() == 8) && (noneFlag != (LEFT | RIGHT))){
                    tggSetCons.add(tggCon);
                } else {
                        System.out.println("Unspecified Constaint=  "+tggCon.getName()+"Text=  "+ tggCon.getText()+
                                "RuleSide=  "+TGGSideConstraint.getRuleSideText(tggCon.getRuleSide()) + '\n');
                }
            }
        }

        /********* Step 2: Partition the links***************/
        iter = tggDiag.iteratorOfElements();
        while (iter.hasNext()) {
            item = iter.next();
            if (item instanceof TGGLink) {

                TGGLink tggLink = (TGGLink) item;
                // links of type 2 are skipped
                if (tggLink.getType() != 2) {
                    // Both ends must be TGGObjects or the casts throw.
                    int targetRule = ((TGGObject) tggLink.getTarget()).getSide();
                    int sourceRule = ((TGGObject) tggLink.getSource()).getSide();

                    // The order of the tests decides each link's clause: both ends FORALL gives a
                    // WHERE equation, an end among the unmodified map objects gives a LINKS entry,
                    // no map-side end gives a SET assignment, and any other link goes to WITH. A
                    // link between two FORALL objects is therefore never a SET link, even though
                    // neither end is on the map side.
                    if(tggForall.contains(tggLink.getSource()) && tggForall.contains(tggLink.getTarget())){
                        tggWhereLinks.add(tggLink);
                    }else if(tggForallLinks.contains(tggLink.getSource()) || tggForallLinks.contains(tggLink.getTarget())){
                        tggWhereLinks2.add(tggLink);
                    }else if((targetRule != TGGObject.SIDE_MAP) && (sourceRule != TGGObject.SIDE_MAP)){
                        tggSetLinks.add(tggLink);
                    }else{
                        tggWithLinks.add(tggLink);
                    }
                }
            }
        }

        /*****************************************************************/
        // generate Method header
        fileContext.append("RULE      "+name+"(");

        // The parameter list is the FORALL variables followed by the MAKE variables; for example
        // FORALL a, b and MAKE c give RULE nameForward(a, b, c).
        iter = tggForall.iterator();
        while (iter.hasNext()) {
            item = iter.next();
            fileContext.append(((TGGObject)item).getText());
            if(iter.hasNext()) fileContext.append(", ");
        }
        //Assumption: At least one the lists tggForall and tgg Make is not empty (otherwise where is no rule!)
        if((!tggForall.isEmpty())&&(!tggMake.isEmpty())) fileContext.append(", ");

        iter = tggMake.iterator();
        while (iter.hasNext()) {
            item = iter.next();
            fileContext.append(((TGGObject)item).getText());
            if(iter.hasNext()) fileContext.append(", ");
        }

        fileContext.append(")");
        fileContext.append('\n');

       if(!tggForall.isEmpty()){fileContext.append("\tFORALL \t");}

        iter = tggForall.iterator();
        while (iter.hasNext()) {
            item = iter.next();
            // Each variable is declared as the text of its getInstanceOf() type followed by its
            // own text, for example "T a".
            fileContext.append(((TGGObject)item).getInstanceOf().getText()+" "+((TGGObject)item).getText());
            if(iter.hasNext()) fileContext.append(", ");
        }
        // This line break is added even when there is no FORALL clause.
        fileContext.append('\n');
        // WHERE is opened for matched links, LINKS entries of unmodified map objects, or WHERE
        // constraints.
        if(!tggWhereLinks.isEmpty() || !tggWhereCons.isEmpty() || !tggForallLinks.isEmpty()){fileContext.append("\tWHERE\t");}

        iter = tggWhereLinks.iterator();
        while (iter.hasNext()) {
            TGGLink tggLink = (TGGLink) iter.next();
            fileContext.append(tggLink.getSource().getText()+"."+tggLink.getName()+"="+
                    tggLink.getTarget().getText());
            if(iter.hasNext()) fileContext.append(" AND \n\t\t");
        }
        // A separator between two groups is only added when both groups have entries, so the
        // clause never starts or ends with AND.
        if(!tggWhereLinks.isEmpty() && !tggForallLinks.isEmpty()) fileContext.append(" AND \n\t\t");
        iter = tggForallLinks.iterator();
        while (iter.hasNext()) {
            TGGObject tggObj = (TGGObject)iter.next();
            // Each unmodified map object is written as its type text, LINKS, and the name=target
            // pairs of the links it is the source of; for an object of type M with link a to x
            // this gives "M LINKS a=x". Links where it is only the target are not written here.
            fileContext.append(tggObj.getInstanceOf().getText()+" LINKS ");
            Iterator iter2 = tggWhereLinks2.iterator();
            boolean first=true;
            while (iter2.hasNext()) {
                TGGLink tggLink = (TGGLink)iter2.next();
                if(tggLink.getSource() == tggObj){
                    if(!first){
                        fileContext.append(", ");
                    }else{
                        first=false;
                    }
                    fileContext.append(tggLink.getName()+"="+tggLink.getTarget().getText());
                }
            }
            if(iter.hasNext()) fileContext.append(" AND \n\t\t");
        }
        // The first WHERE constraint is joined to the preceding links with AND, while the
        // constraints among themselves are separated by commas.
        if(!tggWhereCons.isEmpty() && (!tggForallLinks.isEmpty()||!tggWhereLinks.isEmpty())) fileContext.append(" AND \n\t\t");
        iter = tggWhereCons.iterator();
        while (iter.hasNext()) {
            TGGSideConstraint tggCon = (TGGSideConstraint)iter.next();
            fileContext.append(tggCon.getText());
            if(iter.hasNext()) fileContext.append(", \n\t\t");
        }
        // Created objects are declared like FORALL variables, type text then object text.
        if(!tggMake.isEmpty()){fileContext.append("\n\tMAKE\t");}
        iter = tggMake.iterator();
        while (iter.hasNext()) {
            item = iter.next();
            fileContext.append(((TGGObject)item).getInstanceOf().getText()+" "+((TGGObject)item).getText());
            if(iter.hasNext()) fileContext.append(", ");
        }
        fileContext.append('\n');
        // SET holds the links between non-map objects and the assignment constraints gathered from
        // attributes and side 8 constraints.
        if(!tggSetLinks.isEmpty() || !tggSetCons.isEmpty()){fileContext.append("\tSET \t");}

        iter = tggSetLinks.iterator();
        while (iter.hasNext()) {
            TGGLink tggLink = (TGGLink) iter.next();
            fileContext.append(tggLink.getSource().getText()+"."+tggLink.getName()+"="+
                    tggLink.getTarget().getText());
            if(iter.hasNext()) fileContext.append(", \n\t\t");
        }
        // Links and constraints are joined by a comma only when both exist; otherwise just a line
        // break and indent is appended, even when SET is empty.
        if(!tggSetLinks.isEmpty() && !tggSetCons.isEmpty()){
            fileContext.append(", \n\t\t");
        }else{
            fileContext.append("\n\t\t");
        }
        iter = tggSetCons.iterator();
        while (iter.hasNext()) {
            TGGSideConstraint tggCon = (TGGSideConstraint) iter.next();
            fileContext.append(tggCon.getText());
            if(iter.hasNext()) fileContext.append(", \n\t\t");
        }

        // Each created map object gets its own LINKING clause, which lists the WITH links whose
        // source is that object, then the map-side constraints. The WITH header depends on whether
        // any WITH link or map-side constraint exists at all.
        iter = tggLinking.iterator();
        while (iter.hasNext()) {
            item = iter.next();
            fileContext.append("\n\tLINKING\t");
            fileContext.append(((TGGObject)item).getInstanceOf().getText());
            if(!tggWithLinks.isEmpty() || !tggWithCons.isEmpty()){fileContext.append('\n');
                fileContext.append("\tWITH\n\t\t");
            }
            Iterator linksiter = tggWithLinks.iterator();
            boolean first=true;
            while (linksiter.hasNext()) {
                TGGLink tggLink = (TGGLink)linksiter.next();
                // The match is by identity, so only links whose source is this very object are
                // listed under its LINKING clause.
                if(tggLink.getSource() == item){
                    if(!first){
                        fileContext.append(", \n\t\t");
                    }else{
                    first=false;
                    }
                    fileContext.append(tggLink.getName()+"="+tggLink.getTarget().getText());
                }
            }
            // Map-side constraints are not filtered by object, so every LINKING clause repeats all
            // of them; first is carried over from the link loop so the commas stay correct.
            Iterator consIter = tggWithCons.iterator();
            while (consIter.hasNext()) {
                if(!first){
                    fileContext.append(", \n\t\t");
                }else{
                    first=false;
                }
                fileContext.append(((TGGSideConstraint)consIter.next()).getText());
            }
        }

        // Each rule ends with a semicolon and a newline, so the rules of several diagrams follow
        // one another in the buffer.
        fileContext.append(";\n");
    }
}
