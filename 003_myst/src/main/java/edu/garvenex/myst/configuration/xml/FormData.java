package edu.garvenex.myst.configuration.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class FormData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formType")
public class FormData {

    /** The name. */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    
    /** The clazz. */
    @XmlAttribute(name = "class", required = true)
    protected String clazz;

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the clazz.
     *
     * @return the clazz
     */
    public String getClazz() {
        return clazz;
    }

}
