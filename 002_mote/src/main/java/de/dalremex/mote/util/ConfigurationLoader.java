/*
 * Reads an XML configuration with a SAX parser and collects three sets from it. Trigger/rule
 * entries come from a triggertable section, and plugin class names and library paths come from a
 * dependencies section. load() runs the parse with this object as both content and error handler,
 * and startElement fills the sets as elements arrive. The getters return shallow copies of the
 * sets, or null if load() was not called or the matching section never appeared.
 */
package de.dalremex.mote.util;

import de.dalremex.mote.tgg.TGGManager;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ConfigurationLoader extends DefaultHandler {
    
    /**
     * Logs under the TGGManager category, not under this class.
     */
    private static final transient Logger log = Logger.getLogger( TGGManager.class );
    
    private File file;
    private InputStream inputStream;
    
    private HashSet providedRules;
    private HashSet requiredPlugins;
    private HashSet requiredLibs;
    
    public ConfigurationLoader(File file) {
        this.file = file;
        this.inputStream = null;
    }
    
    public ConfigurationLoader(InputStream inputStream) {
        this.inputStream = inputStream;
        this.file = null;
    }
    
    public void load() {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Validation is on, but DefaultHandler's error method ignores recoverable errors, so
            // an invalid document is still read. Only fatal errors throw and end the parse.
            factory.setValidating(true);
            factory.setNamespaceAware(true);
      
            SAXParser parser = factory.newSAXParser();
            XMLReader xmlReader = parser.getXMLReader();
            xmlReader.setContentHandler(this);
            xmlReader.setErrorHandler(this);
            
            if (this.file != null) {
                // FileReader decodes with the platform default charset. This reader is closed
                // here, while an input stream passed to the constructor is left open for the
                // caller.
                FileReader fileReader = new FileReader(this.file);
                try {
                    xmlReader.parse(new InputSource(fileReader));
                } finally {
                    fileReader.close();
                }
            } else if (this.inputStream != null) {
                xmlReader.parse(new InputSource(this.inputStream));
            }
        } catch (Exception ex) {
            String source = (this.file != null) ? this.file.getName() : "from input stream";
            log.error("Error loading configuration file " + source + "!", ex);
        }
    }
    
    /**
     * Matches on the local name because the parser is namespace aware. A second triggertable or
     * dependencies element replaces the sets gathered so far, and a missing attribute is stored as
     * null.
     */
    public void startElement(String namespaceURI, String localName, String qName, Attributes attrs) {
        if (localName.equals("triggertable")) {
            this.providedRules = new HashSet();
        } else if (localName.equals("entry")) {
            String trigger = attrs.getValue("trigger");
            String rule = attrs.getValue("rule");
            this.providedRules.add(new Entry(trigger, rule));
        } else if (localName.equals("dependencies")) {
            this.requiredPlugins = new HashSet();
            this.requiredLibs = new HashSet();
        } else if (localName.equals("plugin")) {
            String id = attrs.getValue("class");
            this.requiredPlugins.add(id);
        } else if (localName.equals("lib")) {
            String lib = attrs.getValue("path");
            this.requiredLibs.add(lib);
        }
    }
    
    public Set getProvidedRules() {
        Set rules = null;
        if (this.providedRules != null) {
            rules = (Set) this.providedRules.clone();
        }
        return rules;
    }
    
    
    public Set getRequiredPlugins() {
        Set plugins = null;
        if (this.requiredPlugins != null) {
            plugins = (Set) this.requiredPlugins.clone();
        }
        return plugins;
    }
    
    public Set getRequiredLibs() {
        Set libs = null;
        if (this.requiredLibs != null) {
            libs = (Set) this.requiredLibs.clone();
        }
        return libs;
    }
    
    /**
     * Entry has no equals or hashCode, so two entries with the same trigger and rule are both kept
     * in the set.
     */
    public class Entry {
        public String trigger;
        public String rule; 
        
        public Entry(String trigger, String rule) {
            this.trigger = trigger;
            this.rule = rule;
        }
    }
}
