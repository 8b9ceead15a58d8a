package com.talbetia.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for listWorkflowCredentialsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="listWorkflowCredentialsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="credentials" type="{http://www.talbetia.com/soap}workflowCredentials" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listWorkflowCredentialsResponse", propOrder = {
    "credentials"
})
public class ListWorkflowCredentialsResponse {

    // Unbounded and nillable: each WorkflowCredentials becomes one element, and a null entry is
    // written as an xsi:nil element, so the count and order of entries are kept.
    @XmlElement(nillable = true)
    protected List<WorkflowCredentials> credentials;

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
        // Created on first access, so a response with no credentials elements yields an empty
        // list, never null. The returned list is live, and changes to it alter this object.
        if (credentials == null) {
            credentials = new ArrayList<WorkflowCredentials>();
        }
        return this.credentials;
    }

}
