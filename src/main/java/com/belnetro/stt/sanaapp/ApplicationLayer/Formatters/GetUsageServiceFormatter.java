/*
 * Turns a usage report page into a list of UsageServiceModel rows, one for each data row of the
 * third table. For each row it reads the date, active time and usage text and converts the usage
 * to gigabytes. A page containing the fixed no-results marker yields an empty list without any
 * parsing.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Formatters;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.UsageServiceModel;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GetUsageServiceFormatter {

    public List<UsageServiceModel> format(String response) {
        List<UsageServiceModel> usageServiceModels = new ArrayList<>();
        if (response.contains("نتيجه البحث: 0")) {
            return usageServiceModels;
        }
        Document document = Jsoup.parse(response);
        Elements body = document.getElementsByTag("table").get(2).getElementsByTag("tr");
        // Starts at 1, so the table's first row is never read as data.
        for (int i = 1; i < body.size(); i++) {
            Element row = body.get(i);
            UsageServiceModel usageServiceModel = new UsageServiceModel();

            usageServiceModel.date = row.getElementsByTag("td").get(0).getElementsByTag("a").html();
            usageServiceModel.usage = row.getElementsByTag("td").get(5).getElementsByTag("font").html();
            usageServiceModel.fullDate = usageServiceModel.date;
            usageServiceModel.activeTime = row.getElementsByTag("td").get(2).getElementsByTag("font").html();
            // Keeps fullDate as read, then shortens date to the part after the last hyphen, so
            // a-b-c becomes c.
            usageServiceModel.date = usageServiceModel.date.split("-")[usageServiceModel.date.split("-").length - 1];
            // Usage text must be a number, a space and a unit, such as 512 MB; parseDouble throws
            // on a non-numeric first part, and a missing unit throws
            // ArrayIndexOutOfBoundsException.
            String usage = usageServiceModel.usage.split(" ")[0];
            String dimension = usageServiceModel.usage.split(" ")[1];
            double us = Double.parseDouble(usage);
            // Converts in binary steps of 1024: 512 MB gives 0.5 GB, and 2048 KB gives about
            // 0.00195 GB. Any other unit leaves usageDouble at 0.
            switch (dimension.toUpperCase()) {
                case "B":
                    us = us / 1024 / 1024 / 1024;
                    usageServiceModel.usageDouble = us;

                    break;
                case "KB":
                    us = us / 1024 / 1024;
                    usageServiceModel.usageDouble = us;

                    break;
                case "MB":
                    us = us / 1024;
                    usageServiceModel.usageDouble = us;

                    break;
                case "GB":
                    usageServiceModel.usageDouble = us;
                    break;
            }
            usageServiceModels.add(usageServiceModel);

        }
        return usageServiceModels;
    }
}
