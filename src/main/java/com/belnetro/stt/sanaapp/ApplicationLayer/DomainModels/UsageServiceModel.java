/*
 * One usage row: display strings plus usageDouble, the usage in gigabytes, which defaults to 0.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels;

public class UsageServiceModel {
    public String  date,  usage, activeTime, fullDate;
    public double usageDouble = 0;
}
