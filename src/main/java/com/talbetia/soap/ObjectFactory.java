package com.talbetia.soap;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.talbetia.soap package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding of schema type definitions,
 * element declarations and model groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ListWebServiceVariablesResponse_QNAME = new QName("http://www.talbetia.com/soap",
            "listWebServiceVariablesResponse");
    /**
     * Each constant is used by exactly one element factory method below, so add or remove them
     * together.
     */
    private final static QName _InvokeSyncResponse_QNAME = new QName("http://www.talbetia.com/soap", "invokeSyncResponse");
    private final static QName _GetStatus_QNAME = new QName("http://www.talbetia.com/soap", "getStatus");
    private final static QName _ListWorkflows_QNAME = new QName("http://www.talbetia.com/soap", "listWorkflows");
    private final static QName _GetStatusResponse_QNAME = new QName("http://www.talbetia.com/soap", "getStatusResponse");
    /**
     * Only this element name starts with a capital letter, and it differs from its bound class
     * ExecutorExceptionBean. The name sent on the wire comes from this QName, not from the class
     * name.
     */
    private final static QName _ExecutorException_QNAME = new QName("http://www.talbetia.com/soap", "ExecutorException");
    private final static QName _Discard_QNAME = new QName("http://www.talbetia.com/soap", "discard");
    private final static QName _ListWorkflowCredentialsResponse_QNAME = new QName("http://www.talbetia.com/soap",
            "listWorkflowCredentialsResponse");
    private final static QName _DiscardResponse_QNAME = new QName("http://www.talbetia.com/soap", "discardResponse");
    private final static QName _InvokeAsyncResponse_QNAME = new QName("http://www.talbetia.com/soap",
            "invokeAsyncResponse");
    private final static QName _ListWebServiceVariables_QNAME = new QName("http://www.talbetia.com/soap",
            "listWebServiceVariables");
    private final static QName _InvokeSync_QNAME = new QName("http://www.talbetia.com/soap", "invokeSync");
    private final static QName _InvokeAsync_QNAME = new QName("http://www.talbetia.com/soap", "invokeAsync");
    private final static QName _ListWorkflowsResponse_QNAME = new QName("http://www.talbetia.com/soap",
            "listWorkflowsResponse");
    private final static QName _ListWorkflowCredentials_QNAME = new QName("http://www.talbetia.com/soap",
            "listWorkflowCredentials");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.talbetia.soap
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InvokeSyncResponse }
     * 
     */
    public InvokeSyncResponse createInvokeSyncResponse() {
        // The no-argument creators let JAXB reach each bound class through this @XmlRegistry, so
        // dropping one can leave its class out of a context built from the package. Each call
        // returns a new empty instance.
        return new InvokeSyncResponse();
    }

    /**
     * Create an instance of {@link ListWorkflowCredentials }
     * 
     */
    public ListWorkflowCredentials createListWorkflowCredentials() {
        return new ListWorkflowCredentials();
    }

    /**
     * Create an instance of {@link ListWorkflows }
     * 
     */
    public ListWorkflows createListWorkflows() {
        return new ListWorkflows();
    }

    /**
     * Create an instance of {@link Discard }
     * 
     */
    public Discard createDiscard() {
        return new Discard();
    }

    /**
     * Create an instance of {@link ListWebServiceVariablesResponse }
     * 
     */
    public ListWebServiceVariablesResponse createListWebServiceVariablesResponse() {
        // This name is overloaded: without an argument it builds the bean, and with a bean it
        // wraps that bean as an element.
        return new ListWebServiceVariablesResponse();
    }

    /**
     * Create an instance of {@link InvokeSync }
     * 
     */
    public InvokeSync createInvokeSync() {
        return new InvokeSync();
    }

    /**
     * Create an instance of {@link ListWebServiceVariables }
     * 
     */
    public ListWebServiceVariables createListWebServiceVariables() {
        return new ListWebServiceVariables();
    }

    /**
     * Create an instance of {@link ListWorkflowsResponse }
     * 
     */
    public ListWorkflowsResponse createListWorkflowsResponse() {
        return new ListWorkflowsResponse();
    }

    /**
     * Create an instance of {@link DiscardResponse }
     * 
     */
    public DiscardResponse createDiscardResponse() {
        return new DiscardResponse();
    }

    /**
     * Create an instance of {@link WorkflowCredentials }
     * 
     */
    public WorkflowCredentials createWorkflowCredentials() {
        // This factory declares no global element for WorkflowCredentials, Variable or
        // WorkflowStatus, so here they exist only as types inside other content.
        return new WorkflowCredentials();
    }

    /**
     * Create an instance of {@link InvokeAsync }
     * 
     */
    public InvokeAsync createInvokeAsync() {
        return new InvokeAsync();
    }

    /**
     * Create an instance of {@link Variable }
     * 
     */
    public Variable createVariable() {
        return new Variable();
    }

    /**
     * Create an instance of {@link GetStatus }
     * 
     */
    public GetStatus createGetStatus() {
        return new GetStatus();
    }

    /**
     * Create an instance of {@link InvokeAsyncResponse }
     * 
     */
    public InvokeAsyncResponse createInvokeAsyncResponse() {
        return new InvokeAsyncResponse();
    }

    /**
     * Create an instance of {@link WorkflowStatus }
     * 
     */
    public WorkflowStatus createWorkflowStatus() {
        return new WorkflowStatus();
    }

    /**
     * Create an instance of {@link GetStatusResponse }
     * 
     */
    public GetStatusResponse createGetStatusResponse() {
        return new GetStatusResponse();
    }

    /**
     * Create an instance of {@link ListWorkflowCredentialsResponse }
     * 
     */
    public ListWorkflowCredentialsResponse createListWorkflowCredentialsResponse() {
        return new ListWorkflowCredentialsResponse();
    }

    /**
     * Create an instance of {@link ExecutorExceptionBean }
     * 
     */
    public ExecutorExceptionBean createExecutorExceptionBean() {
        return new ExecutorExceptionBean();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListWebServiceVariablesResponse }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "listWebServiceVariablesResponse")
    public JAXBElement<ListWebServiceVariablesResponse> createListWebServiceVariablesResponse(
            ListWebServiceVariablesResponse value) {
        // Passing null as the scope makes this a global element that can stand as a document root,
        // and every wrapper below does the same. A null value makes the element report isNil() as
        // true.
        return new JAXBElement<ListWebServiceVariablesResponse>(_ListWebServiceVariablesResponse_QNAME,
                ListWebServiceVariablesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvokeSyncResponse }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "invokeSyncResponse")
    public JAXBElement<InvokeSyncResponse> createInvokeSyncResponse(InvokeSyncResponse value) {
        // The QName constant, the declared class and the @XmlElementDecl name must all name the
        // same element; copying a method and missing one of the three maps the wrong element.
        return new JAXBElement<InvokeSyncResponse>(_InvokeSyncResponse_QNAME, InvokeSyncResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStatus }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "getStatus")
    public JAXBElement<GetStatus> createGetStatus(GetStatus value) {
        return new JAXBElement<GetStatus>(_GetStatus_QNAME, GetStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListWorkflows }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "listWorkflows")
    public JAXBElement<ListWorkflows> createListWorkflows(ListWorkflows value) {
        return new JAXBElement<ListWorkflows>(_ListWorkflows_QNAME, ListWorkflows.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStatusResponse }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "getStatusResponse")
    public JAXBElement<GetStatusResponse> createGetStatusResponse(GetStatusResponse value) {
        return new JAXBElement<GetStatusResponse>(_GetStatusResponse_QNAME, GetStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExecutorExceptionBean }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "ExecutorException")
    public JAXBElement<ExecutorExceptionBean> createExecutorException(ExecutorExceptionBean value) {
        // The method is named after the element ExecutorException rather than after the class it
        // wraps.
        return new JAXBElement<ExecutorExceptionBean>(_ExecutorException_QNAME, ExecutorExceptionBean.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Discard }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "discard")
    public JAXBElement<Discard> createDiscard(Discard value) {
        return new JAXBElement<Discard>(_Discard_QNAME, Discard.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListWorkflowCredentialsResponse }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "listWorkflowCredentialsResponse")
    public JAXBElement<ListWorkflowCredentialsResponse> createListWorkflowCredentialsResponse(
            ListWorkflowCredentialsResponse value) {
        return new JAXBElement<ListWorkflowCredentialsResponse>(_ListWorkflowCredentialsResponse_QNAME,
                ListWorkflowCredentialsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DiscardResponse }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "discardResponse")
    public JAXBElement<DiscardResponse> createDiscardResponse(DiscardResponse value) {
        return new JAXBElement<DiscardResponse>(_DiscardResponse_QNAME, DiscardResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvokeAsyncResponse }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "invokeAsyncResponse")
    public JAXBElement<InvokeAsyncResponse> createInvokeAsyncResponse(InvokeAsyncResponse value) {
        return new JAXBElement<InvokeAsyncResponse>(_InvokeAsyncResponse_QNAME, InvokeAsyncResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListWebServiceVariables }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "listWebServiceVariables")
    public JAXBElement<ListWebServiceVariables> createListWebServiceVariables(ListWebServiceVariables value) {
        return new JAXBElement<ListWebServiceVariables>(_ListWebServiceVariables_QNAME, ListWebServiceVariables.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvokeSync }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "invokeSync")
    public JAXBElement<InvokeSync> createInvokeSync(InvokeSync value) {
        return new JAXBElement<InvokeSync>(_InvokeSync_QNAME, InvokeSync.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvokeAsync }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "invokeAsync")
    public JAXBElement<InvokeAsync> createInvokeAsync(InvokeAsync value) {
        return new JAXBElement<InvokeAsync>(_InvokeAsync_QNAME, InvokeAsync.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListWorkflowsResponse }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "listWorkflowsResponse")
    public JAXBElement<ListWorkflowsResponse> createListWorkflowsResponse(ListWorkflowsResponse value) {
        return new JAXBElement<ListWorkflowsResponse>(_ListWorkflowsResponse_QNAME, ListWorkflowsResponse.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListWorkflowCredentials }{@code >}
     * 
     * 
     */
    @XmlElementDecl(namespace = "http://www.talbetia.com/soap", name = "listWorkflowCredentials")
    public JAXBElement<ListWorkflowCredentials> createListWorkflowCredentials(ListWorkflowCredentials value) {
        return new JAXBElement<ListWorkflowCredentials>(_ListWorkflowCredentials_QNAME, ListWorkflowCredentials.class,
                null, value);
    }

}
