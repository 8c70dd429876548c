/*
 * Plain holder for a package's name, quota, period and price, all kept as display strings.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels;

public class PackageModel {
    public String name, quota, period, price;
}
