package edu.garvenex.myst.configuration.xml;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The Class ViewData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "viewType", propOrder = {
        "parameters"
})
public class ViewData {

    /** The parameters. */
    @XmlJavaTypeAdapter(ParameterMapperAdapter.class)
    protected Map<String, String> parameters;
    
    /** The name. */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    
    /** The clazz. */
    @XmlAttribute(name = "class", required = true)
    protected String clazz;

    /**
     * Gets the parameters.
     *
     * @return the parameters
     */
    public Map<String, String> getParameters() {
        return parameters;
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
     * Gets the clazz.
     *
     * @return the clazz
     */
    public String getClazz() {
        return clazz;
    }

}
