package edu.garvenex.myst.configuration.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class ParameterData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameterType")
public class ParameterData {

    /** The name. */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    
    /** The value. */
    @XmlAttribute(name = "value", required = true)
    protected String value;
    
    /**
     * Creates an empty parameter.
     */
    public ParameterData() {
    }

    /**
     * Creates a parameter with its name and value.
     *
     * @param name the name
     * @param value the value
     */
    public ParameterData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

}
