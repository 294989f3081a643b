/*
 * Loads one training report by id and turns its scoring JSON into a per-character list for
 * display. The report itself goes to reportContent. The training text is split into single
 * characters with "&" dropped, and each character is paired with the first unused scored entry
 * having the same word. Subject type 3 publishes that merged list to parseContentDuan and type 4
 * to parseContent; any other type publishes the scored entries, cleaned but not merged, to
 * parseContent. Entries with an empty word are removed before publishing.
 */
package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.welrarel.pthxxzs.common.bean.train.ParseContent;
import com.welrarel.pthxxzs.common.bean.train.TrainReportContent;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.train.request.TrainReportRe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class TrainReportVM extends RAViewModel<TrainReportRe> {
    public MutableLiveData<TrainReportContent> reportContent = new MutableLiveData<>();
    public MutableLiveData<List<ParseContent>> parseContent = new MutableLiveData<>();
    public MutableLiveData<List<ParseContent>> parseContentDuan = new MutableLiveData<>();

    public void userTrainNotes(int report_id) {
        request(iRequest.userTrainNotes("" + report_id), new DataCall<TrainReportContent>() {
            @Override
            public void success(TrainReportContent result) {
                reportContent.setValue(result);

                // The cast requires the parse result to be a JSON array; the list is serialised
                // again below so Gson can rebuild typed ParseContent entries from it.
                List<Object> parseResult = (List<Object>) JSON.parse(result.getParseResult());
                // This cleaned copy feeds only the fallback branch for subject types other than 3
                // and 4.
                List<Object> cleanedList = getListJson(StringUtils.clearJson(result.getParseResult()), ParseContent.class);
                String trainContent = result.getTrainContent();
                // split("") yields one string per UTF-16 char, so "ab&a" gives "a","b","&","a"; an
                // empty text gives one empty string, whose item noNullList later removes.
                String[] chars = trainContent.split("");
                List<ParseContent> parsedList = getListJsonContent(JSONObject.toJSONString(parseResult), ParseContent.class);
                //过滤& parseResult
                List<ParseContent> list = new ArrayList<ParseContent>();

                for (String ch : chars) {
                    if (!"&".equals(ch)){
                        ParseContent charContent = new ParseContent();
                        charContent.setWord(ch);
                        list.add(charContent);
                    }
                }

                LogUtil.gson("methodBeanList1-----Result" + parsedList.size(), parsedList);
                LogUtil.gson("list-----Result" + list.size(), list);

                // Each matched scored entry is marked with setAdd(true), so repeated characters
                // take successive entries in order: for "aba" with entries a1, b, a2, the first a
                // gets a1 and the last a gets a2. A character with no match keeps only its word.
                List<ParseContent> resultList = list.stream()
                        .map(item -> {
                            Optional<ParseContent> match = parsedList.stream()
                                    .filter(parsed -> Objects.equals(item.getWord(), parsed.getWord()) && !parsed.isAdd())
                                    .findFirst();
                            return match
                                    .map(parsed -> {
                                        item.setChild(parsed.getChild());
                                        item.setDpMessage(parsed.getDpMessage());
                                        item.setIndex(parsed.getIndex());
                                        item.setPinyin(parsed.getPinyin());
                                        item.setReadAccuracyFlag(parsed.isReadAccuracyFlag());
                                        item.setReadFlag(parsed.isReadFlag());
                                        item.setShengFLag(parsed.isShengFLag());
                                        item.setYunFlag(parsed.isYunFlag());
                                        item.setToneFlag(parsed.isToneFlag());
                                        parsed.setAdd(true);
                                        return item;
                                    }).orElse(item);
                        })
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList());
                LogUtil.gson("Resultlist-----", resultList);
                // The subject type decides both which LiveData is set and whether the merged or
                // the cleaned list is published.
                if (3==result.getSubjectTypeId()) {
                    parseContentDuan.setValue(noNullList(resultList));
                } else if (4==result.getSubjectTypeId()){
                    parseContent.setValue(noNullList(resultList));
                }else {
                    parseContent.setValue(noNullList((List<ParseContent>) (List) cleanedList));
                }
            }

            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    /**
     * Parses the string as a JSON array and converts each element, in order, to the given class
     * with Gson, returning them untyped as List<Object>.
     */
    public static List<Object> getListJson(String json, Class<?> type) {
        List<Object> list = new ArrayList<Object>();
        JsonArray jsonArray = new Gson().fromJson(json, JsonArray.class);
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(new Gson().fromJson(jsonArray.get(i), type));
        }
        return list;
    }

    /**
     * Same conversion as getListJson, but typed to ParseContent, so callers need no cast.
     */
    public static List<ParseContent> getListJsonContent(String json, Class<ParseContent> type) {
        List<ParseContent> list = new ArrayList<ParseContent>();
        JsonArray jsonArray = new Gson().fromJson(json, JsonArray.class);
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(new Gson().fromJson(jsonArray.get(i), type));
        }
        return list;
    }


    /**
     * Drops every item whose word StringUtils.isEmpty reports as empty and keeps the rest in their
     * order.
     */
    private List<ParseContent> noNullList(List<ParseContent> contents) {
        return contents.stream()
                .map(item -> StringUtils.isEmpty(item.getWord()) ? null : item)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

}
