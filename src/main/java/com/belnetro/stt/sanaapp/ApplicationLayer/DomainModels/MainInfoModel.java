package com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels;

/**
 * The account's main info as MainInfoFormatter reads it from the home page.
 */
public class MainInfoModel {
    private String username, accountType, accountStatus, balance, mPackage, quota, expirationDate;
    /**
     * Quota in GB read from a dashed package name; 0 when the name has none.
     */
    public int fullQuotaGB;
    /**
     * The remaining quota in GB; 0 for an unlimited quota.
     */
    public double doubleQuotaGB;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getmPackage() {
        return mPackage;
    }

    public void setmPackage(String mPackage) {
        this.mPackage = mPackage;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
