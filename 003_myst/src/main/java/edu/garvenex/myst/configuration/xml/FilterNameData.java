package edu.garvenex.myst.configuration.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class FilterNameData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filterNameType")
public class FilterNameData {

    /** The name. */
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

}
