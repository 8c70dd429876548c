/*
 * Parses the account summary page with jsoup into a MainInfoModel. The first details block
 * supplies username, account type, status and balance, and the second supplies package, quota and
 * expiry, each taken from the third div of a gi entry at a fixed index. Status text is collapsed
 * to short fixed labels, and the package name and quota are turned into the numeric fullQuotaGB
 * and doubleQuotaGB.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Formatters;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class MainInfoFormatter implements IMainInfoFormatter {
    @Override
    public MainInfoModel format(String response) {
        MainInfoModel mainInfoModel = new MainInfoModel();

        Document document = Jsoup.parse(response);
        Elements bill = document.getElementsByClass("details");
        Elements accountInfo = bill.get(0).getElementsByClass("gi");
        mainInfoModel.setUsername(accountInfo.get(0).getElementsByTag("div").get(2).html());
        mainInfoModel.setAccountType(accountInfo.get(1).getElementsByTag("div").get(2).html());
        mainInfoModel.setAccountStatus(accountInfo.get(2).getElementsByTag("div").get(2).html());
        // A status containing the first marker is replaced by a fixed label, and one containing
        // the second marker is reduced to exactly that marker; any other text is kept as read.
        if (mainInfoModel.getAccountStatus().contains("انتهت")) {
            mainInfoModel.setAccountStatus("منتهي");
        } else if (mainInfoModel.getAccountStatus().contains("موقوف")) {
            mainInfoModel.setAccountStatus("موقوف");

        }
        mainInfoModel.setBalance(accountInfo.get(3).getElementsByTag("div").get(2).html());
        Elements packageInfo = bill.get(1).getElementsByClass("gi");
        mainInfoModel.setmPackage(packageInfo.get(0).getElementsByTag("div").get(2).html());
        mainInfoModel.setQuota(packageInfo.get(4).getElementsByTag("div").get(2).html());
        String expirationDate = packageInfo.get(5).getElementsByTag("div").get(2).html();
        // Only a two-word expiry is cut to its first word, so a b becomes a; expiries of one word
        // or of three or more words stay intact.
        if (expirationDate.split(" ").length == 2)
            expirationDate = expirationDate.split(" ")[0];
        mainInfoModel.setExpirationDate(expirationDate);
        // Reads the number that leads the third hyphen-separated part of the package name: for X -
        // Y - 10GB the part is 10GB, splitting on letters gives 10, so fullQuotaGB is 10. A part
        // that starts with a letter gives an empty first piece, and parseInt throws.
        if (mainInfoModel.getmPackage().split("-").length > 2) {
            String[] data = mainInfoModel.getmPackage().split("-");
            String string = data[2].trim();
            if (string.split("([a-zA-Z])+").length > 0) {
                mainInfoModel.fullQuotaGB = Integer.parseInt(string.split("([a-zA-Z])+")[0]);
            }
        }
        // Overrides any value parsed above whenever the name contains Mazaya.
        if (mainInfoModel.getmPackage().contains("Mazaya")) {
            mainInfoModel.fullQuotaGB = 1;
        }
        // Unlimited quotas, matched by either fixed text, are skipped and leave doubleQuotaGB
        // untouched. Otherwise the quota must read as number, space and unit, so 1536 MB converts
        // to 1.5 GB.
        if (!(mainInfoModel.getQuota().equals("no limit") || mainInfoModel.getQuota().contains("غير محدود"))) {

            double quota = Double.parseDouble(mainInfoModel.getQuota().split(" ")[0]);
            String dimension = mainInfoModel.getQuota().split(" ")[1];
            switch (dimension.toUpperCase()) {
                case "B":
                    quota = quota / 1024 / 1024 / 1024;
                    mainInfoModel.doubleQuotaGB = quota;
                    break;
                case "KB":
                    quota = quota / 1024 / 1024;
                    mainInfoModel.doubleQuotaGB = quota;
                    break;
                case "MB":
                    quota = quota / 1024;
                    mainInfoModel.doubleQuotaGB = quota;
                    break;
                case "GB":
                    mainInfoModel.doubleQuotaGB = quota;
                    break;
            }
        }
        return mainInfoModel;
    }
}
