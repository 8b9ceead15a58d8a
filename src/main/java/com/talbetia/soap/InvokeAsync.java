package com.talbetia.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for invokeAsync complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="invokeAsync">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="workflowPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="credentials" type="{http://www.talbetia.com/soap}workflowCredentials" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="variables" type="{http://www.talbetia.com/soap}variable" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "invokeAsync", propOrder = {
    "workflowPath",
    "credentials",
    "variables"
})
public class InvokeAsync {

    // Optional in the schema; when null, no workflowPath element is written.
    protected String workflowPath;
    // nillable=true writes a null list entry as an element marked xsi:nil instead of dropping it,
    // so the positions of the remaining entries are kept.
    @XmlElement(nillable = true)
    protected List<WorkflowCredentials> credentials;
    // Same nil handling as credentials. The order of elements in the request follows propOrder,
    // not the field order.
    @XmlElement(nillable = true)
    protected List<Variable> variables;

    /**
     * Gets the value of the workflowPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowPath() {
        return workflowPath;
    }

    /**
     * Sets the value of the workflowPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowPath(String value) {
        this.workflowPath = value;
    }

    /**
     * Gets the value of the credentials property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the credentials property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCredentials().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkflowCredentials }
     * 
     * 
     */
    public List<WorkflowCredentials> getCredentials() {
        // Created on first access, so this getter never returns null. Callers and JAXB fill this
        // same list, which is why there is no setter. An empty list sends no credentials elements.
        if (credentials == null) {
            credentials = new ArrayList<WorkflowCredentials>();
        }
        return this.credentials;
    }

    /**
     * Gets the value of the variables property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the variables property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVariables().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Variable }
     * 
     * 
     */
    public List<Variable> getVariables() {
        if (variables == null) {
            variables = new ArrayList<Variable>();
        }
        return this.variables;
    }

}
