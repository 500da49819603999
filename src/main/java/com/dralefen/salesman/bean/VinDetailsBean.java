/*
 * Holds the details looked up for one vehicle as plain string fields, each with a getter and
 * setter that store and return the value unchanged. Nothing is parsed, checked or derived, so
 * numeric-looking values such as displacement, gear count or door count stay as text. Every field
 * is null until its setter runs. Some fields are declared after the methods that use them, which
 * Java permits. No method depends on another, so the setters may be called in any order.
 */
package com.dralefen.salesman.bean;

public class VinDetailsBean {

  /**
   * Kept as a string like every other field here; no method builds, parses or checks it.
   */
  private String id;
  private String modelCode;  //车型代码
  private String engineModel; //发动机型号
  private String brand;    //品牌
  private String carModel; //车型描述
  private String productionYear;  //生产年款
  /**
   * The accessors for this field are named getSaleName and setSaleName, not getSalesName, so code
   * that finds properties by accessor name sees "saleName" while code that reads fields by name
   * sees "salesName".
   */
  private String salesName;
  /**
   * Count of gears held as text, so a caller needing a number must parse it and handle null or
   * non-numeric values itself.
   */
  private String gearsNum;
  private String carSeries;
  private String transmissionDescription;
  private String fuelType;
  private String displacement;    //排量(升)
  private String modelYear;
  private String transmissionType;
  /**
   * Kept next to productionYear and modelYear as a separate string; the bean keeps no ordering or
   * consistency between these year fields.
   */
  private String discontinuationYear;
  private String intakeForm;
  private String salesVersion;
  private String manufactor;
  /**
   * Stored as free text rather than a boolean, so whatever form the source gives is returned
   * unchanged.
   */
  private String startStop;

  public String getStartStop() {
    return startStop;
  }

  public void setStartStop(String startStop) {
    this.startStop = startStop;
  }

  /**
   * Returns chassisNum, which is declared further down the class; the forward reference is legal
   * because it sits inside a method body.
   */
  public String getChassisNum() {
    return chassisNum;
  }

  public void setChassisNum(String chassisNum) {
    this.chassisNum = chassisNum;
  }

  public String getTransmissionType() {
    return transmissionType;
  }

  public void setTransmissionType(String transmissionType) {
    this.transmissionType = transmissionType;
  }

  public String getDiscontinuationYear() {
    return discontinuationYear;
  }

  public void setDiscontinuationYear(String discontinuationYear) {
    this.discontinuationYear = discontinuationYear;
  }

  public String getModelYear() {
    return modelYear;
  }

  public void setModelYear(String modelYear) {
    this.modelYear = modelYear;
  }

  public String getEngineModel() {
    return engineModel;
  }

  public void setEngineModel(String engineModel) {
    this.engineModel = engineModel;
  }

  public String getIntakeForm() {
    return intakeForm;
  }

  public void setIntakeForm(String intakeForm) {
    this.intakeForm = intakeForm;
  }

  public String getSalesVersion() {
    return salesVersion;
  }

  public void setSalesVersion(String salesVersion) {
    this.salesVersion = salesVersion;
  }

  public String getManufactor() {
    return manufactor;
  }

  public void setManufactor(String manufactor) {
    this.manufactor = manufactor;
  }

  /**
   * Backing field for getChassisNum and setChassisNum above; it stays null until the setter is
   * called.
   */
  private String chassisNum;
  public String getProductionYear() {
    return productionYear;
  }

  public void setProductionYear(String productionYear) {
    this.productionYear = productionYear;
  }

  /**
   * Reads salesName; see the field for the naming mismatch.
   */
  public String getSaleName() {
    return salesName;
  }

  /**
   * Writes salesName; callers must use this name, as there is no setSalesName.
   */
  public void setSaleName(String salesName) {
    this.salesName = salesName;
  }

  public String getGearsNum() {
    return gearsNum;
  }

  public void setGearsNum(String gearsNum) {
    this.gearsNum = gearsNum;
  }

  public String getCarSeries() {
    return carSeries;
  }

  public void setCarSeries(String carSeries) {
    this.carSeries = carSeries;
  }

  public String getTransmissionDescription() {
    return transmissionDescription;
  }

  public void setTransmissionDescription(String transmissionDescription) {
    this.transmissionDescription = transmissionDescription;
  }

  public String getFuelType() {
    return fuelType;
  }

  public void setFuelType(String fuelType) {
    this.fuelType = fuelType;
  }

  public String getDisplacement() {
    return displacement;
  }

  public void setDisplacement(String displacement) {
    this.displacement = displacement;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Held as a plain string with no format enforced, so comparing or sorting by it is done as text,
   * not as time.
   */
  private String lastModified;

  public String getLastModified() {
    return lastModified;
  }

  public void setLastModified(String lastModified) {
    this.lastModified = lastModified;
  }

  /**
   * Independent of maxHorsepower below: neither setter touches the other field, so the two can
   * disagree or one can be null while the other is set.
   */
  private String maxPower;  //马力(匹)

  public String getMaxPower() {
    return maxPower;
  }

  public void setMaxPower(String maxPower) {
    this.maxPower = maxPower;
  }

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getCarModel() {
    return carModel;
  }

  public void setCarModel(String carModel) {
    this.carModel = carModel;
  }

  private String groupCode;

  public String getGroupCode() {
    return groupCode;
  }

  public void setGroupCode(String groupCode) {
    this.groupCode = groupCode;
  }

  private String emissionStandard; //排放标准

  public String getEmissionStandard() {
    return emissionStandard;
  }

  public void setEmissionStandard(String emissionStandard) {
    this.emissionStandard = emissionStandard;
  }

  public String getModelCode() {
    return modelCode;
  }

  public void setModelCode(String modelCode) {
    this.modelCode = modelCode;
  }

  /**
   * Separate from displacement, which carries the same unit in its comment; the bean keeps no link
   * between the two, so each must be set on its own.
   */
  private String cylinderVolume;//汽缸容积(升)

  public String getCylinderVolume() {
    return cylinderVolume;
  }

  public void setCylinderVolume(String cylinderVolume) {
    this.cylinderVolume = cylinderVolume;
  }

  /**
   * See maxPower; the two horsepower-style fields are filled and read separately.
   */
  private String maxHorsepower;//最大马力

  public String getMaxHorsepower() {
    return maxHorsepower;
  }

  public void setMaxHorsepower(String maxHorsepower) {
    this.maxHorsepower = maxHorsepower;
  }

  private String drivingForm; //驱动形式

  public String getDrivingForm() {
    return drivingForm;
  }

  public void setDrivingForm(String drivingForm) {
    this.drivingForm = drivingForm;
  }

  private String bodyType; //车身形式

  public String getBodyType() {
    return bodyType;
  }

  public void setBodyType(String bodyType) {
    this.bodyType = bodyType;
  }

  /**
   * Door count as text; an empty or null value reaches the caller unchanged.
   */
  private String doorsNum; //车门数量

  public String getDoorsNum() {
    return doorsNum;
  }

  public void setDoorsNum(String doorsNum) {
    this.doorsNum = doorsNum;
  }


  private String cylinderArrangement; //汽缸排列

  public String getCylinderArrangement() {
    return cylinderArrangement;
  }

  public void setCylinderArrangement(String cylinderArrangement) {
    this.cylinderArrangement = cylinderArrangement;
  }

  private String cylinderNum; //汽缸数目

  public String getCylinderNum() {
    return cylinderNum;
  }

  public void setCylinderNum(String cylinderNum) {
    this.cylinderNum = cylinderNum;
  }

  /**
   * One string for the whole category, so the bean does not restrict which values are allowed.
   */
  private String domesticJointventureImportedType; //进口合资国产类型

  public String getDomesticJointventureImportedType() {
    return domesticJointventureImportedType;
  }

  public void setDomesticJointventureImportedType(String domesticJointventureImportedType) {
    this.domesticJointventureImportedType = domesticJointventureImportedType;
  }
}
