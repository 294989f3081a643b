package com.welrarel.pthxxzs.train.vm;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

                // The raw parseResult string is parsed twice: by fastjson for the type 3 and 4
                // matching, and after clearJson by Gson for the fallback list.
                List<Object> parseResult = (List<Object>) JSON.parse(result.getParseResult());
                String json = StringUtils.clearJson(result.getParseResult());
                List<Object> methodBeanList1 = getListJson(json, ParseContent.class);
                String trainContent = result.getTrainContent();
                // Splitting on the empty string yields one entry per char, so each list item is a
                // single char of trainContent.
                String[] split = trainContent.split("");
                String jsonObjects = JSONObject.toJSONString(parseResult);
                List<ParseContent> methodBeanList = getListJsonContent(jsonObjects, ParseContent.class);
                //过滤& parseResult
                List<ParseContent> list = new ArrayList<ParseContent>();

                for (String str : split) {
                    // "&" entries are dropped; every other char, spaces included, becomes a word
                    // to match.
                    if (!"&".equals(str)){
                        ParseContent parseContent1 = new ParseContent();
                        parseContent1.setWord(str);
                        list.add(parseContent1);
                    }
                }

                LogUtil.gson("methodBeanList1-----Result" + methodBeanList.size(), methodBeanList);
                LogUtil.gson("list-----Result" + list.size(), list);

                List<ParseContent> Resultlist = list.stream()
                        .map(item1 -> {
                            Optional<ParseContent> matchingItem2 = methodBeanList.stream()
                                    .filter(item2 -> Objects.equals(item1.getWord(), item2.getWord()) && !item2.isAdd())
                                    .findFirst();
                            return matchingItem2
                                    .map(item2 -> {
                                        item1.setChild(item2.getChild());
                                        item1.setDpMessage(item2.getDpMessage());
                                        item1.setIndex(item2.getIndex());
                                        item1.setPinyin(item2.getPinyin());
                                        item1.setReadAccuracyFlag(item2.isReadAccuracyFlag());
                                        item1.setReadFlag(item2.isReadFlag());
                                        item1.setShengFLag(item2.isShengFLag());
                                        item1.setYunFlag(item2.isYunFlag());
                                        item1.setToneFlag(item2.isToneFlag());
                                        item2.setAdd(true);
                                        // A char with no unused match is kept with only its word
                                        // set.
                                        return item1;
                                    }).orElse(item1);
                        })
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList());
                LogUtil.gson("Resultlist-----", Resultlist);
                // Subject type 3 goes to parseContentDuan and type 4 to parseContent, both from
                // the matched list; any other type gets the Gson parse of the cleaned JSON as-is.
                if (3==result.getSubjectTypeId()) {
                    parseContentDuan.setValue(noNullList(Resultlist));
                } else if (4==result.getSubjectTypeId()){
                    parseContent.setValue(noNullList(Resultlist));
                }else {
                    parseContent.setValue(noNullList((List<ParseContent>) (List) methodBeanList1));
                }
            }

            @Override
            public void fail(ApiException e) {
                // Success never touches dialog; only failure hides it.
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    /**
     * Each array element is parsed on its own into the given type, so the list keeps the array's
     * order and length.
     */
    public static List<Object> getListJson(String json, Class<?> type) {
        List<Object> methodBeanList = new ArrayList<Object>();
        JsonArray jsonArray = new Gson().fromJson(json, JsonArray.class);
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement param = jsonArray.get(i);
            Object methodBean = new Gson().fromJson(param, type);
            methodBeanList.add(methodBean);
        }
        return methodBeanList;
    }

    public static List<ParseContent> getListJsonContent(String json, Class<ParseContent> type) {
        List<ParseContent> methodBeanList = new ArrayList<ParseContent>();
        JsonArray jsonArray = new Gson().fromJson(json, JsonArray.class);
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement param = jsonArray.get(i);
            ParseContent methodBean = new Gson().fromJson(param, type);
            methodBeanList.add(methodBean);
        }
        return methodBeanList;
    }


    /**
     * Drops items whose word is empty, such as chars for which StringUtils.isEmpty holds.
     */
    private List<ParseContent> noNullList(List<ParseContent> parseContent1) {
        return parseContent1.stream()
                .map(i -> StringUtils.isEmpty(i.getWord()) ? null : i)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

}
