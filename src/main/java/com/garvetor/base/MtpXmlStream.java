/*
 * Serializes values to and from an XML tree held in an in-memory buffer, with one instance either
 * storing or loading depending on which init ran. Each write appends a child element named for the
 * value under the current root and stores the value as its text; each read looks up a child of
 * that name under the current root. m_CurrentRoot and m_CurrentNode form a shared cursor:
 * writeName and readName move m_CurrentNode, and nested objects temporarily make their own element
 * the root so their fields land beneath it. When storing, save must run after the writes and
 * before getData or getLength read the buffer.
 */
package com.garvetor.base;

public class MtpXmlStream{
	/**
	 * Set true only by a successful load in the buffer form of init, and false by the size form of
	 * init; isStoring is its plain inverse.
	 */
	protected boolean            m_bLoad;
	protected MtpIOMemory       m_memory;        
	protected MtpTinyXml          m_xml;        
	/**
	 * Parent under which writeName adds and readName looks up children; null means the document's
	 * root element is fetched on the next name call.
	 */
	protected MtpTinyXmlElement   m_CurrentRoot;  
	/**
	 * Element most recently added or found; the value, length and nested-object methods all act on
	 * it.
	 */
	protected MtpTinyXmlElement   m_CurrentNode;  
	    
	/**
	 * Leaves every field null, so one of the init methods must run before any read or write.
	 */
	MtpXmlStream(){
		m_bLoad = false; 
		m_memory = null; 
		m_xml = null; 
		m_CurrentRoot = null;
		m_CurrentNode = null;
	}
	
	/**
	 * Starts in storing mode with memory of the given size and a fresh document.
	 */
	public MtpXmlStream(int memSize){
		m_bLoad = false; 
		m_memory = null; 
		m_xml = null; 
		m_CurrentRoot = null;
		m_CurrentNode = null;
		
		init(memSize);
	}
    /**
     * If the buffer is null, holds no data or fails to load, the stream stays in storing mode with
     * no root selected.
     */
    public MtpXmlStream(byte[] pMem, int pMemSize, int dataSize){
    	m_bLoad = false; 
		m_memory = null; 
		m_xml = null; 
		m_CurrentRoot = null;
		m_CurrentNode = null;
		
		init(pMem, pMemSize, dataSize);
	}
    
    public boolean isLoading(){
		return m_bLoad;
	}	
    public boolean isStoring(){
		return !m_bLoad;
	}	
	
	public byte[] getData(){ return m_memory.getData(); }  /**< Get xml data block. */
	public int getLength(){ return m_memory.getDataLen(); }   /**< Get length of xml data block. */

    public void setCurrentRoot(MtpTinyXmlElement root){ m_CurrentRoot = root; }
    public void setCurrentNode(MtpTinyXmlElement node){ m_CurrentNode = node; }
    
	public MtpTinyXmlElement getCurrentRoot(){ return m_CurrentRoot; }
    public MtpTinyXmlElement getCurrentNode(){ return m_CurrentNode; }

	/**
	 * Reuses earlier memory and XML objects if present, sizes the memory, and starts a fresh
	 * document with an element named "root" as the write parent, putting the stream into storing
	 * mode.
	 */
	public void init(int memSize){
		if (m_memory == null) 
		{
			m_memory = new MtpIOMemory();
		}
		m_memory.init(memSize);
        
        if (m_xml == null) 
        {
        	m_xml = new MtpTinyXml();
        }
        m_CurrentRoot = m_xml.createRootElement("root");
    	m_CurrentNode = null;
        
    	m_bLoad = false;
	}
	public void init(byte[] pMem, int pMemSize, int dataSize){		
		// A null buffer or a data size of zero or less returns without changing any state, so the
		// stream keeps whatever mode it had.
		if (!(pMem != null && dataSize > 0)) return;
        
        // The given buffer replaces any memory of an earlier init, so its data is what is loaded.
        m_memory = new MtpIOMemory(pMem, pMemSize, dataSize);
        
        if (m_xml == null) 
        {
        	m_xml = new MtpTinyXml();
        }
        // If loading fails, the mode and cursor stay as they were, while m_memory already holds
        // the new buffer.
        if(m_xml.load(m_memory))
        {
        	m_bLoad = true;
        	// Reads start at the loaded document's root, not at an element of an earlier one.
        	m_CurrentRoot = null;
        	m_CurrentNode = null;
        }
	}
	
    /**
     * Encodes the whole tree into m_memory so that getData and getLength reflect the writes; call
     * it after the last write.
     */
    public boolean save(){
    	return m_xml.save(m_memory, false);
    }

    public final void writeName(String name){
    	// After a load the root is null, so the first name call takes the document's root element;
    	// later calls keep whatever root is current.
    	if (m_CurrentRoot == null) m_CurrentRoot = m_xml.getRootElement();
    	m_CurrentNode = m_CurrentRoot.addChildElement(name);
    }
    
	public final void readName(String name){
    	if (m_CurrentRoot == null) m_CurrentRoot = m_xml.getRootElement();
    	if (m_CurrentRoot != null)
    	{
    		// If this lookup yields null, the typed readers below fall back to their default
    		// values.
    		m_CurrentNode = m_CurrentRoot.getChildElement(name);
    	}
    }
    
	// read&write length
    public boolean writeLength(long len){
    	// Stores the length as a "len" attribute on the current node, so writeName or a typed
    	// write must come first to give it a node.
    	return m_CurrentNode.addAttribute("len", len);
    }
    /**
     * Returns 0 when there is no current node; otherwise reads the "len" attribute that
     * writeLength stored.
     */
    public long readLength(){
    	long len = 0;
    	if (m_CurrentNode != null)
    	{
    		len = m_CurrentNode.getAttributeLong("len").longValue();
    	}
    	return len;
    }
    
	// read&write
    public final void writeBool(String name, boolean data){
    	writeName(name);
    	
    	// Booleans are stored as the text 1 or 0, which readBool turns back by testing for
    	// non-zero.
    	int value = (data ? 1:0);
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeChar(String name, byte data){
    	writeName(name);
    	
    	byte value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeShort(String name, short data){
    	writeName(name);
    	
    	short value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeInt(String name, int data){
    	writeName(name);
    	
    	int value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeLong(String name, long data){
    	writeName(name);
    	
    	long value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeLonglong(String name, long data){
    	writeName(name);
    	
    	long value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    /**
     * Unsigned kinds use the next wider signed Java type so that their full range fits, and are
     * written as plain decimal text: an unsigned char of 200 is passed as short 200 and stored as
     * "200".
     */
    public final void writeUChar(String name, short data){
    	writeName(name);
    	
    	short value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeUShort(String name, int data){
    	writeName(name);
    	
    	int value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeUInt(String name, long data){
    	writeName(name);
    	
    	long value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeULong(String name, long data){
    	writeName(name);
    	
    	long value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeULonglong(String name, long data){
    	writeName(name);
    	
    	long value = data;
    	String str = String.valueOf(value);
    	
    	this.m_CurrentNode.setElementValue(str);
    }
    public final void writeDate(String name, MtpDate data){
    	writeName(name);
    	this.m_CurrentNode.setElementValue(data.toString());
    }
    public final void writeTime(String name, MtpTime data){
    	writeName(name);
    	this.m_CurrentNode.setElementValue(data.toString());
    }
    public final void writeDateTime(String name, MtpDateTime data){
    	writeName(name);
    	this.m_CurrentNode.setElementValue(data.toString());
    }
    public final void writeString(String name, String data){
    	writeName(name);
    	this.m_CurrentNode.setElementValue(data);
    }    
    public final void writeMtpString(String name, MtpString data){
    	writeName(name);
    	this.m_CurrentNode.setElementValue(data.toString());
    }    
    /**
     * The user ID's element becomes the root while the ID writes its own fields, so they nest
     * under it as children; the old root is restored afterwards.
     */
    public final void writeUserID(String name, MtpUserID data){
    	writeName(name);
    	
    	MtpTinyXmlElement root = this.m_CurrentRoot;
    	this.m_CurrentRoot = this.m_CurrentNode;
    	data.SerializeXmlTo(this);
    	this.m_CurrentRoot = root;
    }    
    /**
     * Same nesting as writeUserID, for any object that writes itself through this stream.
     */
    public final void writeXmlStreamObject(String name, MtpXmlStreamObject data){
    	writeName(name);
    	
    	MtpTinyXmlElement root = this.m_CurrentRoot;
    	this.m_CurrentRoot = this.m_CurrentNode;
    	data.SerializeXmlTo(this);
    	this.m_CurrentRoot = root;
    }    
    public final boolean readBool(String name){
    	readName(name);
    	
    	boolean data = false;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		int    value = 0;
    		
    		// from String to int
    		try{
    			// Boolean is the only reader that catches a bad number: it prints the trace and
    			// returns false instead of throwing.
    			value = Integer.parseInt(str);
    		}
    		catch(NumberFormatException e){
    			e.printStackTrace();
    			return false;
    		}
    		
    		data = (value != 0);
    	}
        
    	return data;
    }    
    public final byte readChar(String name){
    	readName(name);
    	
    	// Unlike readBool, this and the other numeric readers let a NumberFormatException
    	// propagate on bad text; a missing element gives 0.
    	byte data = 0;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		byte    value = 0;
    		
    		// from String to byte
    		value = Byte.parseByte(str);
    		
    		data = value;
    	}
    	return data;
    }    
    public final short readShort(String name){
    	readName(name);
    	
    	short data = 0;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		short    value = 0;
    		
    		// from String to short
    		value = Short.parseShort(str);
    		
    		data = value;
    	}
    	
    	return data;
    }    
    public final int readInt(String name){
    	readName(name);
    	
    	int data = 0;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		int    value = 0;
    		
    		// from String to int
    		value = Integer.parseInt(str);
    		
    		data = value;
    	}
    	
    	return data;
    }    
    public final long readLong(String name){
    	readName(name);
    	
    	long data = 0;
    	if (this.m_CurrentNode != null)
    	{
	    	
    		String str = this.m_CurrentNode.getElementValue();
    		long    value = 0;
    		
    		// from String to long
    		value = Long.parseLong(str);
    		
    		data = value;
    	}
		
    	return data;
    }    
    public final long readLonglong(String name){
    	readName(name);
    	
    	long data = 0;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		long    value = 0;
    		
    		// from String to long
    		value = Long.parseLong(str);
    		
    		data = value;
    	}
		
    	return data;
    }    
    /**
     * Reads back what writeUChar stored, parsing into the same wider type, so "200" returns short
     * 200.
     */
    public final short readUChar(String name){
    	readName(name);
    	
    	short data = 0;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		short    value = 0;
    		
    		value = Short.parseShort(str);
    		
    		data = value;
    	}
    	
    	return data;
    }    
    public final int readUShort(String name){
    	readName(name);
    	
    	int data = 0;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		int     value = 0;
    		
    		value = Integer.parseInt(str);
    		
    		data = value;
    	}
    	
    	return data;
    }    
    public final long readUInt(String name){
    	readName(name);
    	
    	long data = 0;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		long      value = 0;
    		
    		value = Long.parseLong(str);
    		
    		data = (long)value;
    	}
    	
    	return data;
    }    
    public final long readULong(String name){
    	readName(name);
    	
    	long data = 0;
    	if (this.m_CurrentNode != null)
    	{
	    	
    		String str = this.m_CurrentNode.getElementValue();
    		long      value = 0;
    		
    		value = Long.parseLong(str);
    		
    		data = (long)value;
    	}
    	
    	return data;
    }    
    public final long readULonglong(String name){
    	readName(name);
    	
    	long data = 0;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		long      value = 0;
    		
    		value = Long.parseLong(str);
    		
    		data = (long)value;
    	}
    	
    	return data;
    }
    /**
     * When the element is missing, the date, time and date-time readers return a
     * default-constructed object rather than null.
     */
    public final MtpDate readDate(String name){
    	readName(name);
    	
    	MtpDate data = new MtpDate();
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		data.setDate(str);
    	}
    	
    	return data;
    }
    public final MtpTime readTime(String name){
    	readName(name);
    	
    	MtpTime data = new MtpTime();
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		data.setTime(str);
    	}
    	
    	return data;
    }
    public final MtpDateTime readDateTime(String name){
    	readName(name);
    	
    	MtpDateTime data = new MtpDateTime();
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		data.setDateTime(str);
    	}
    	
    	return data;
    }
    public final String readString(String name){
    	readName(name);
    	
    	// A missing element yields an empty string.
    	String data = new String();
    	if (this.m_CurrentNode != null)
    	{
    		data = this.m_CurrentNode.getElementValue();
    	}
    	
    	return data;
    }
    public final MtpString readMtpString(String name){
    	readName(name);
    	
    	// As with readString, a missing element gives an empty MtpString rather than null.
    	MtpString data = null;
    	if (this.m_CurrentNode != null)
    	{
    		String str = this.m_CurrentNode.getElementValue();
    		data = new MtpString(str);
    	}
    	else
    	{
    		data = new MtpString();
    	}
    	
    	return data;
    }
    /**
     * Mirrors writeUserID: the found element becomes the root while the ID reads its fields from
     * its children, then the old root comes back. If the element is missing, the fresh ID is
     * returned untouched.
     */
    public final MtpUserID readUserID(String name){
    	readName(name);
    	
    	MtpUserID data = new MtpUserID();
    	if (this.m_CurrentNode != null)
    	{
        	MtpTinyXmlElement root = this.m_CurrentRoot;
        	this.m_CurrentRoot = this.m_CurrentNode;
    		data.SerializeXmlFrom(this);
        	this.m_CurrentRoot = root;
    	}
    	
    	return data;
    }
    /**
     * Fills the caller's object in place instead of returning one, using the same root swap; a
     * missing element leaves the object unchanged.
     */
    public final void readXmlStreamObject(String name, MtpXmlStreamObject data){
    	readName(name);
    	
    	if (this.m_CurrentNode != null)
    	{
        	MtpTinyXmlElement root = this.m_CurrentRoot;
        	this.m_CurrentRoot = this.m_CurrentNode;
        	data.SerializeXmlFrom(this);
        	this.m_CurrentRoot = root;
    	}
    	
    	return;
    }
}
